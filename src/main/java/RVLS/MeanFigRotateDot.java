package RVLS;

import java.awt.Color;
import java.awt.Graphics;

/**
 * Figure of the 2x3 cell means with A1 and A2 along the X axis and a line through the means of
 * each level of B, labelled B1, B2, B3; the dots above A1 in A1's colour and above A2 in A2's.
 */
public class MeanFigRotateDot extends MeanFigDot {

	int lines() {
		return 3;
	}

	int points() {
		return 2;
	}

	double mean(int line, int point) {
		return meanAB[point][line];
	}

	double n(int line, int point) {
		return n[3 * point + line];
	}

	Color dotColor(int line, int point) {
		return point == 0 ? colorA1 : colorA2;
	}

	Color lineColor(int line) {
		return Color.black;
	}

	String pointName(int point) {
		return "A" + (point + 1);
	}

	// each line is labelled at its right end
	void label(Graphics g, int line, int x, int y) {
		g.drawString("B" + (line + 1), x + 10, y + 4);
	}
}
