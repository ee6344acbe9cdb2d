/*
 * Drives Factorial frames with AWT events dispatched straight to their components, and checks what
 * each action leaves in the data array d, the entry columns, the text areas and the result,
 * commonality and mean tables. The helpers press buttons, pick Choice items, tick checkboxes, send
 * mouse events at a column's centre and call key listeners directly. Each test works on the frame
 * in the field f, or on the one the applet's Begin opens, and every frame still open is disposed
 * after each test.
 */
package ralsabex;

import static org.junit.jupiter.api.Assertions.*;

import RVLS.dataPanel;
import RVLS.message;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Choice;
import java.awt.Component;
import java.awt.Frame;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class FactorialTest {

	/**
	 * JUnit makes a new instance of the class for each test method, so every test starts from a
	 * fresh frame.
	 */
	Factorial f = new Factorial();

	@AfterEach
	void close() {
		// Frame.getFrames also lists the message windows and any frame Begin opened, so none of
		// them is left for the next test.
		for (Frame frame : Frame.getFrames())
			frame.dispose();
	}

	static void press(Button b) {
		// dispatchEvent hands the event to the button's listeners before it returns, so its effect
		// can be checked on the next line.
		b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getLabel()));
	}

	static void choose(Choice c, int index) {
		// select on its own fires no ItemEvent, so the listener is reached by dispatching one by
		// hand.
		c.select(index);
		c.dispatchEvent(new ItemEvent(c, ItemEvent.ITEM_STATE_CHANGED, c.getItem(index), ItemEvent.SELECTED));
	}

	static void check(Checkbox c) {
		c.setState(true);
		c.dispatchEvent(new ItemEvent(c, ItemEvent.ITEM_STATE_CHANGED, c, ItemEvent.SELECTED));
	}

	static void mouse(Component c, int id, int y) {
		// Button 1 with one click, at the column's horizontal centre, which is where a lone dot at
		// a height is drawn, and y pixels down from its top.
		c.dispatchEvent(new MouseEvent(c, id, 0, 0, c.getWidth() / 2, y, 1, false, MouseEvent.BUTTON1));
	}

	// key events reach only a focused component, so the area's listener is called
	static void typeIn(TextArea area) {
		for (KeyListener l : area.getKeyListeners())
			l.keyPressed(new KeyEvent(area, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_5, '5'));
	}

	// the message windows showing; they are closed as they are counted
	static int messages() {
		int n = 0;
		for (Frame frame : Frame.getFrames())
			if (frame instanceof message && frame.isShowing()) {
				frame.dispose();
				n++;
			}
		return n;
	}

	// the frame that Begin on the applet opens
	static Factorial begin() {
		// The applet is never shown; init builds its button, and the shown Factorial is then
		// looked for among all frames.
		FactorialApplet applet = new FactorialApplet();
		applet.init();
		press(applet.button1);
		Factorial shown = null;
		// If more than one Factorial is showing, the last one listed is returned; null if none is.
		for (Frame frame : Frame.getFrames())
			if (frame instanceof Factorial && frame.isShowing())
				shown = (Factorial) frame;
		return shown;
	}

	@Test
	void beginOpensTheFrameWithSampleSet1Analysed() {
		Factorial shown = begin();
		assertNotNull(shown);
		assertEquals("Two-way factorial design, three types of analyses", shown.getTitle());
		// Row 2 is source A and column 2 its Type I SS.
		assertEquals("267.5624", shown.result1.cells[2][2]);
		// dataPanel6 holds the A2B3 cell, as set 2's 28, 25, 27, 23 show below.
		assertEquals(6, shown.dataPanel6.getData().length);
	}

	@Test
	void closingTheWindowDisposesIt() {
		Factorial shown = begin();
		shown.dispatchEvent(new WindowEvent(shown, WindowEvent.WINDOW_CLOSING));
		// isDisplayable turns false once dispose has released the frame.
		assertFalse(shown.isDisplayable());
	}

	@Test
	void sampleSetReachesEveryAnalysis() {
		choose(f.choice2, 1);
		assertEquals("n=4", f.label16.getText());
		assertArrayEquals(new double[] {28, 25, 27, 23}, f.dataPanel6.getData());
		assertEquals("16.9412", f.result1.cells[2][2]);
		assertEquals("13.0401", f.result1.cells[2][8]);
		// Unique to A is 13.3097, written with two places; the A1B1 mean 20.6667 likewise gives
		// 20.67.
		assertEquals("13.31", f.commonality1.cells[2][1]);
		assertEquals("20.67", f.meanTable1.cells[2][1]);
		assertEquals(25.75, f.result1.twoanov1.getMeanAB()[1][2], 1e-9);
	}

	@Test
	void blankDatasetAndClearAllEmptyEverything() {
		// Index 6 is the blank dataset, leaving every cell and table empty.
		choose(f.choice2, 6);
		assertEquals(0, f.d[1][2].length);
		assertEquals("n=0", f.label11.getText());
		assertEquals(0, f.dataPanel1.getData().length);
		assertEquals("", f.result1.cells[2][2]);
		assertEquals("", f.commonality1.cells[2][1]);
		choose(f.choice2, 1);
		// With set 2 loaded again, button1 empties every cell, hides the X-axis radio group and
		// moves the choice back to the blank entry.
		press(f.button1);
		assertEquals(0, f.d[0][0].length);
		assertEquals("n=0", f.label16.getText());
		assertEquals(0, f.dataPanel6.getData().length);
		assertEquals("", f.result1.cells[6][2]);
		assertEquals("", f.meanTable1.cells[2][1]);
		assertFalse(f.radioButtonGroupPanel2.isVisible());
		assertEquals(6, f.choice2.getSelectedIndex());
	}

	@Test
	void graphicEntryAddsMovesAndRemovesAScore() {
		choose(f.choice2, 1);
		dataPanel column = f.dataPanel1;
		// Set 2's A1B1 holds 19, 22, 21; a press at y=190 away from their dots adds a fourth score
		// and the release reports the change.
		mouse(column, MouseEvent.MOUSE_PRESSED, 190);
		mouse(column, MouseEvent.MOUSE_RELEASED, 190);
		assertEquals("n=4", f.label11.getText());
		assertEquals(4, f.d[0][0].length);
		// Row 6 column 1 is total df, n - 1: set 2's 17 scores plus the added one give 17.
		assertEquals("17", f.result1.cells[6][1]);
		double added = f.d[0][0][3];
		assertTrue(added < 19, "a score low in the column: " + added);
		// the dot is dragged up, then out below the column
		mouse(column, MouseEvent.MOUSE_PRESSED, 190);
		mouse(column, MouseEvent.MOUSE_DRAGGED, 100);
		mouse(column, MouseEvent.MOUSE_RELEASED, 100);
		// The value is taken from y=100, higher in the column, so the score grows.
		assertTrue(f.d[0][0][3] > added);
		assertEquals("n=4", f.label11.getText());
		// The press at 100 takes the moved dot, and the release at 230 counts as below the column,
		// so the dot goes and total df falls back to 16.
		mouse(column, MouseEvent.MOUSE_PRESSED, 100);
		mouse(column, MouseEvent.MOUSE_DRAGGED, 230);
		mouse(column, MouseEvent.MOUSE_RELEASED, 230);
		assertArrayEquals(new double[] {19, 22, 21}, f.d[0][0]);
		assertEquals("n=3", f.label11.getText());
		assertEquals("16", f.result1.cells[6][1]);
	}

	@Test
	void viewSwitchesShowTheData() {
		check(f.radioButton2);
		assertFalse(f.radioButton1.getState());
		assertTrue(f.panel21.isVisible());
		assertFalse(f.panel1.isVisible());
		// The default data's A1B1 scores, one per line, each written by format.
		assertEquals("20.978\n21.648\n22.318\n23.212\n23.659\n24.441\n", f.panel21.textArea1.getText());
		check(f.radioButton1);
		assertTrue(f.panel1.isVisible());
		assertFalse(f.panel21.isVisible());
	}

	@Test
	void acceptDataTakesTypedScoresAndRefusesBadOnes() {
		check(f.radioButton2);
		// Scores split by a space or a newline both count; the three typed replace A1B1's six, so
		// 33 scores give total df 32.
		f.panel21.textArea1.setText("1 2\n3");
		press(f.panel21.button1);
		assertArrayEquals(new double[] {1, 2, 3}, f.d[0][0]);
		assertEquals("32", f.result1.cells[6][1]);
		f.panel21.textArea6.setText("1000");
		// The area's text is refused, and exactly one message window is shown.
		assertFalse(f.panel21.checkTextInput());
		assertEquals(1, messages());
		f.panel21.textArea6.setText("");
		f.panel21.textArea2.setText("4 x");
		// One bad token refuses the whole entry with a message, so A1B2 keeps its six scores.
		press(f.panel21.button1);
		assertEquals(1, messages());
		assertEquals(6, f.d[0][1].length);
		assertEquals(6, f.panel21.getData()[1][2].length);
	}

	@Test
	void unacceptedEditFadesAndBlocksTheSwitchBack() {
		check(f.radioButton2);
		// Any key press in an area fades all three tables until the data are accepted.
		typeIn(f.panel21.textArea1);
		assertTrue(f.result1.fade);
		assertTrue(f.commonality1.fade);
		assertTrue(f.meanTable1.fade);
		// Switching back with unaccepted edits shows a message and keeps the text view with
		// radioButton2 ticked.
		check(f.radioButton1);
		assertEquals(1, messages());
		assertTrue(f.panel21.isVisible());
		assertTrue(f.radioButton2.getState());
		f.panel21.textArea1.setText("5 6");
		// Once accepted, the switch back works and the column shows the typed 5 and 6.
		press(f.panel21.button1);
		assertFalse(f.result1.fade);
		check(f.radioButton1);
		assertTrue(f.panel1.isVisible());
		assertArrayEquals(new double[] {5, 6}, f.dataPanel1.getData());
		assertEquals("n=2", f.label11.getText());
	}

	@Test
	void acceptedDataWithAnEmptyAreaClearsTheFade() {
		check(f.radioButton2);
		typeIn(f.panel21.textArea1);
		// An empty A1B2 area gives an empty cell, so no SS is shown, yet accepting still clears
		// the fade.
		f.panel21.textArea2.setText("");
		press(f.panel21.button1);
		assertEquals("", f.result1.cells[2][2]);
		assertFalse(f.result1.fade);
		assertFalse(f.commonality1.fade);
		assertFalse(f.meanTable1.fade);
		// the figure's X axis, at its foot, is drawn in black
		BufferedImage image = new BufferedImage(190, 151, BufferedImage.TYPE_INT_RGB);
		// With height 151 the axis lies at 151 - 22 = 129; a faded figure would draw it light
		// grey.
		f.MeanFigDot1.paint(image.getGraphics());
		assertEquals(Color.black.getRGB(), image.getRGB(100, 151 - 22));
	}

	@Test
	void showChoiceAndXAxisPickTheView() {
		// Index 1 shows commonality, 2 the mean table and 0 the figure with its X-axis group;
		// radioButton3 picks the rotated figure and radioButton4 the plain one.
		choose(f.choice1, 1);
		assertTrue(f.commonality1.isVisible());
		assertFalse(f.MeanFigDot1.isVisible());
		assertFalse(f.radioButtonGroupPanel2.isVisible());
		choose(f.choice1, 2);
		assertTrue(f.meanTable1.isVisible());
		assertFalse(f.commonality1.isVisible());
		choose(f.choice1, 0);
		assertTrue(f.MeanFigDot1.isVisible());
		assertTrue(f.radioButtonGroupPanel2.isVisible());
		check(f.radioButton3);
		assertFalse(f.radioButton4.getState());
		assertTrue(f.MeanFigRotateDot1.isVisible());
		assertFalse(f.MeanFigDot1.isVisible());
		check(f.radioButton4);
		assertTrue(f.MeanFigDot1.isVisible());
		assertFalse(f.MeanFigRotateDot1.isVisible());
	}

	@Test
	void emptyDataGetsTheScaleThatClearingUses() {
		check(f.radioButton2);
		// Clearing in the text view and switching back leaves every cell empty, and the scale then
		// runs from 0 to 10.
		press(f.button1);
		check(f.radioButton1);
		assertEquals(0, f.arrayMin(f.d));
		assertEquals(10, f.arrayMax(f.d));
		// A press at y=100, mid column, adds a score near 5 on that scale.
		mouse(f.dataPanel2, MouseEvent.MOUSE_PRESSED, 100);
		mouse(f.dataPanel2, MouseEvent.MOUSE_RELEASED, 100);
		assertEquals(5, f.d[0][1][0], 0.1);
		// sample set 1: 15.556 and 24.444 give 14 and 26
		choose(f.choice2, 0);
		assertEquals(14, f.arrayMin(f.d));
		assertEquals(26, f.arrayMax(f.d));
	}

	@Test
	void formatRounds() {
		// Up to 100 three places are kept, above it five digits in all, and 1000 or more is
		// written as >=1000.
		assertEquals("2.500", f.panel21.format(2.5, 3));
		assertEquals("3.142", f.panel21.format(3.14159, 3));
		assertEquals("150.00", f.panel21.format(150, 3));
		assertEquals("123.46", f.panel21.format(123.456, 3));
		assertEquals(">=1000", f.panel21.format(1000, 3));
	}

	@Test
	void emptyAreaIsAnEmptyCell() {
		f.panel21.setData(f.d);
		// An area of blanks and a newline is accepted as an empty A1B3 cell, leaving the others as
		// loaded.
		f.panel21.textArea3.setText("  \n");
		assertTrue(f.panel21.checkTextInput());
		assertEquals(0, f.panel21.getData()[0][2].length);
		assertEquals(6, f.panel21.getData()[0][0].length);
	}

	@Test
	void dataOfAnotherShapeLeavesTheAreasEmpty() {
		// One level of A, or a first level with one cell, is not 2x3, so the areas checked stay
		// blank.
		f.panel21.setData(new double[][][] {{{1}, {2}, {3}}});
		assertEquals("", f.panel21.textArea1.getText());
		f.panel21.setData(new double[][][] {{{1}}, {{1}, {2}, {3}}});
		assertEquals("", f.panel21.textArea4.getText());
	}
}
