package RVLS;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;

/**
 * Figure of the 2x3 cell means with B1, B2, B3 along the X axis and a line through the means of
 * each level of A, in that level's colour. A dot's size grows with its cell's n.
 */
public class MeanFigDot extends Canvas {

	Color colorA1 = Color.red;
	Color colorA2 = Color.blue;
	// null when the figure shows no data
	double[][] meanAB;
	double[] n;
	boolean fade = false;

	public void setColor(Color a1, Color a2) {
		colorA1 = a1;
		colorA2 = a2;
		repaint();
	}

	// n holds the cell sizes in the order A1B1, A1B2, A1B3, A2B1, A2B2, A2B3
	public void setData(double[][] meanAB, double[] n, boolean fade) {
		this.meanAB = meanAB;
		this.n = n.clone();
		this.fade = fade;
		repaint();
	}

	public void clear() {
		meanAB = null;
		fade = false;
		repaint();
	}

	// the lines drawn and the points along the X axis; MeanFigRotateDot turns them round
	int lines() {
		return 2;
	}

	int points() {
		return 3;
	}

	double mean(int line, int point) {
		return meanAB[line][point];
	}

	double n(int line, int point) {
		return n[3 * line + point];
	}

	Color dotColor(int line, int point) {
		return line == 0 ? colorA1 : colorA2;
	}

	Color lineColor(int line) {
		return dotColor(line, 0);
	}

	String pointName(int point) {
		return "B" + (point + 1);
	}

	// the A1/A2 legend at the top
	void label(Graphics g, int line, int x, int y) {
		g.drawString("A" + (line + 1), getSize().width - 60 + 22 * line, 11);
	}

	Color shade(Color c) {
		return fade ? Color.lightGray : c;
	}

	public void paint(Graphics g) {
		int left = 36;
		int top = 24;
		int bottom = getSize().height - 22;
		int step = (getSize().width - 20 - left) / points();
		g.setColor(shade(Color.black));
		g.drawLine(left, top - 8, left, bottom);
		g.drawLine(left, bottom, left + step * points(), bottom);
		for (int p = 0; p < points(); p++)
			g.drawString(pointName(p), left + step / 2 + step * p - 6, bottom + 15);
		if (meanAB == null)
			return;
		double lo = Double.MAX_VALUE;
		double hi = -Double.MAX_VALUE;
		double maxN = 0;
		for (int l = 0; l < lines(); l++)
			for (int p = 0; p < points(); p++) {
				lo = Math.min(lo, mean(l, p));
				hi = Math.max(hi, mean(l, p));
				maxN = Math.max(maxN, n(l, p));
			}
		// equal means: a span of one each side
		if (hi - lo < 1e-9) {
			lo -= 1;
			hi += 1;
		}
		// four value ticks from the lowest mean to the highest
		for (int k = 0; k < 4; k++) {
			double v = lo + (hi - lo) * k / 3;
			int y = bottom - 8 - (bottom - 8 - top) * k / 3;
			g.drawLine(left - 3, y, left, y);
			g.drawString(String.valueOf(Math.round(v * 10) / 10.0), 2, y + 4);
		}
		for (int l = 0; l < lines(); l++) {
			int[] x = new int[points()];
			int[] y = new int[points()];
			g.setColor(shade(lineColor(l)));
			for (int p = 0; p < points(); p++) {
				x[p] = left + step / 2 + step * p;
				y[p] = (int) Math.round(bottom - 8 - (bottom - 8 - top) * (mean(l, p) - lo) / (hi - lo));
				if (p > 0)
					g.drawLine(x[p - 1], y[p - 1], x[p], y[p]);
			}
			label(g, l, x[points() - 1], y[points() - 1]);
			for (int p = 0; p < points(); p++) {
				int r = 2 + (int) Math.round(5 * n(l, p) / maxN);
				g.setColor(shade(dotColor(l, p)));
				g.fillOval(x[p] - r, y[p] - r, 2 * r + 1, 2 * r + 1);
			}
		}
	}
}
