/*
 * Checks twoanov against known sums of squares, F, p and commonality for three unbalanced 2x3
 * sets, and the result table when the error has no df.
 */
package ralsabex;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class twoanovTest {

	/**
	 * The reference values carry four places.
	 */
	static final double e = 5e-5;

	static twoanov run(double[][][] d) {
		twoanov t = new twoanov();
		t.setData(d);
		return t;
	}

	@Test
	void set2() {
		twoanov t = run(new double[][][] {{{19, 22, 21}, {24, 26}, {22, 25, 25}},
				{{25, 27}, {22, 24, 24}, {28, 25, 27, 23}}});
		assertEquals(88.9412, t.ssTotal, e);
		assertEquals(32.0833, t.ssError, e);
		// 17 scores in 6 cells leave 11 error df, so Type I F for A is (16.9412 / 1) / (32.0833 /
		// 11) = 5.8084.
		assertEquals(11, t.df[3]);
		assertArrayEquals(new double[] {16.9412, 13.3097, 13.0401}, t.ss[0], e);
		assertArrayEquals(new double[] {10.5097, 10.5097, 6.7292}, t.ss[1], e);
		// Interaction SS is rssAB - ssError in all three columns.
		assertArrayEquals(new double[] {29.4069, 29.4069, 29.4069}, t.ss[2], e);
		assertEquals(5.8084, t.f[0][0], e);
		assertEquals(4.4709, t.f[0][2], e);
		assertArrayEquals(new double[] {0.0346, 0.0560, 0.0581}, t.p[0], e);
		assertEquals(0.3509, t.p[1][2], e);
		assertEquals(0.0279, t.p[2][0], e);
		assertEquals(13.3097, t.uniqueA, e);
		assertEquals(10.5097, t.uniqueB, e);
		// Common is 16.9412 - 13.3097 = 3.6315, Type I A less unique A.
		assertEquals(3.6315, t.common, e);
		assertEquals(27.4509, t.together, e);
		assertArrayEquals(new double[] {20.6667, 25, 24}, t.getMeanAB()[0], e);
		assertArrayEquals(new double[] {26, 23.3333, 25.75}, t.getMeanAB()[1], e);
	}

	@Test
	void set3() {
		twoanov t = run(new double[][][] {{{19, 20, 21}, {22, 23}, {22, 25, 28}},
				{{10, 20}, {22, 23}, {28, 27.7, 28.3, 30, 31.7, 32, 32.3}}});
		assertArrayEquals(new double[] {53.8278, 4.7093, 0}, t.ss[0], e);
		assertArrayEquals(new double[] {338.1184, 338.1184, 311.1628}, t.ss[1], e);
		assertEquals(77.7907, t.ss[2][2], e);
		// Type III A rounds to 0, not -0
		assertEquals("0.0000", result.format(t.ss[0][2], 4));
	}

	@Test
	void set4() {
		twoanov t = run(new double[][][] {{{3, 4, 5}, {6, 7, 8}, {10, 11, 12}},
				{{3, 4, 5}, {6, 7, 8}, {10, 11, 12, 10, 11, 12, 10, 11, 12, 10, 11, 12}}});
		assertArrayEquals(new double[] {20.1667, 0, 0}, t.ss[0], e);
		assertEquals(20.1667, t.common, e);
	}

	@Test
	void noErrorDfLeavesFAndPBlank() {
		// One score per cell leaves error df 0, so F and p stay NaN and format blanks them while
		// the SS is still shown.
		twoanov t = run(new double[][][] {{{1}, {2}, {4}}, {{3}, {5}, {9}}});
		result r = new result();
		r.twoanov1 = t;
		r.setFig(false);
		assertEquals("0", r.cells[5][1]);
		assertEquals("", r.cells[2][3]);
		assertEquals("", r.cells[2][4]);
		assertFalse(r.cells[2][2].isEmpty());
	}
}
