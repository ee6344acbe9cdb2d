/*
 * Drives a Factorial frame from the default package: sample set 2 is chosen, then the count label,
 * the A2 cell means and the empty-data scale of 0 to 10 are checked.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.ItemEvent;
import org.junit.jupiter.api.Test;

class DefaultFactorialTest {

	@Test
	void sampleSetReachesTheResultTable() {
		Factorial f = new Factorial();
		f.choice2.select(1);
		f.choice2.dispatchEvent(new ItemEvent(f.choice2, ItemEvent.ITEM_STATE_CHANGED, "Sample set 2",
				ItemEvent.SELECTED));
		assertEquals("n=4", f.label16.getText());
		assertArrayEquals(new double[] {26, 23.3333, 25.75}, f.result1.twoanov1.getMeanAB()[1], 5e-5);
		assertEquals(0, f.arrayMin(new double[2][3][0]));
		assertEquals(10, f.arrayMax(new double[2][3][0]));
		f.dispose();
	}
}
