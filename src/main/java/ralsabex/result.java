package ralsabex;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Panel;

/**
 * The ANOVA table at the bottom of the frame: df, then SS, F and p of Type I, Type II and Type III
 * side by side for A, B, AxB, Error and Total.
 */
public class result extends Panel {

	public twoanov twoanov1 = new twoanov();
	/**
	 * The text shown, row by row; numbers are left out after clear().
	 */
	String[][] cells;
	boolean fade = false;
	// column 0 starts at x[0], the others end at x[c]
	static final int[] x = {4, 66, 142, 201, 252, 328, 387, 438, 514, 573, 624};

	public result() {
		fill(null);
	}

	public void setFig(boolean fade) {
		this.fade = fade;
		fill(twoanov1);
	}

	public void clear() {
		fade = false;
		fill(null);
	}

	void fill(twoanov t) {
		String[] source = {"A", "B", "AxB", "Error", "Total"};
		cells = new String[7][11];
		for (int r = 0; r < 7; r++)
			for (int c = 0; c < 11; c++)
				cells[r][c] = "";
		cells[0][4] = "Type I (sequential)";
		cells[0][7] = "Type II (adjusted)";
		cells[0][10] = "Type III (unweighted)";
		cells[1] = new String[] {"Source", "df", "SS", "F", "p", "SS", "F", "p", "SS", "F", "p"};
		for (int r = 0; r < 5; r++) {
			cells[r + 2][0] = source[r];
			if (t == null)
				continue;
			cells[r + 2][1] = format(t.df[r], 0);
			for (int type = 0; type < 3; type++) {
				if (r < 3) {
					cells[r + 2][2 + 3 * type] = format(t.ss[r][type], 4);
					cells[r + 2][3 + 3 * type] = format(t.f[r][type], 3);
					cells[r + 2][4 + 3 * type] = format(t.p[r][type], 4);
				} else
					cells[r + 2][2 + 3 * type] = format(r == 3 ? t.ssError : t.ssTotal, 4);
			}
		}
		repaint();
	}

	public void paint(Graphics g) {
		drawTable(g, cells, x, fade);
	}

	// draws t from the top, one row each 16 points, light grey when fade
	static void drawTable(Graphics g, String[][] t, int[] x, boolean fade) {
		g.setColor(fade ? Color.lightGray : Color.black);
		FontMetrics fm = g.getFontMetrics();
		for (int r = 0; r < t.length; r++)
			for (int c = 0; c < t[r].length; c++)
				g.drawString(t[r][c], c == 0 ? x[0] : x[c] - fm.stringWidth(t[r][c]), 16 * (r + 1));
	}

	// a fixed number of places; blank when not a number, and never "-0.000"
	static String format(double d, int places) {
		if (Double.isNaN(d) || Double.isInfinite(d))
			return "";
		double m = Math.pow(10, places);
		return String.format(java.util.Locale.US, "%." + places + "f", Math.round(d * m) / m);
	}
}
