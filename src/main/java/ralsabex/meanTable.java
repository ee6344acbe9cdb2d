package ralsabex;

import java.awt.Graphics;
import java.awt.Panel;

/**
 * Marginal Means: the cell means of A1, A2 (columns) by B1, B2, B3 (rows), and for each level of
 * A and of B its marginal mean, weighted (mean of all its scores) and unweighted (mean of its cell
 * means).
 */
public class meanTable extends Panel {

	String[][] cells;
	boolean fade = false;
	static final int[] x = {0, 78, 118, 158, 200};

	public meanTable() {
		clear();
	}

	public void setFig(boolean fade, double[][][] d) {
		clear();
		this.fade = fade;
		double[][] mean = new double[2][3];
		for (int a = 0; a < 2; a++)
			for (int b = 0; b < 3; b++) {
				mean[a][b] = average(d[a][b]);
				cells[b + 2][a + 1] = result.format(mean[a][b], 2);
			}
		for (int a = 0; a < 2; a++) {
			cells[5][a + 1] = result.format(average(d[a][0], d[a][1], d[a][2]), 2);
			cells[6][a + 1] = result.format((mean[a][0] + mean[a][1] + mean[a][2]) / 3, 2);
		}
		for (int b = 0; b < 3; b++) {
			cells[b + 2][3] = result.format(average(d[0][b], d[1][b]), 2);
			cells[b + 2][4] = result.format((mean[0][b] + mean[1][b]) / 2, 2);
		}
		// the grand means
		cells[5][3] = result.format(average(d[0][0], d[0][1], d[0][2], d[1][0], d[1][1], d[1][2]), 2);
		cells[6][4] = result.format((mean[0][0] + mean[0][1] + mean[0][2] + mean[1][0] + mean[1][1]
				+ mean[1][2]) / 6, 2);
	}

	// the mean of all the scores of the cells given
	static double average(double[]... cells) {
		double sum = 0;
		int n = 0;
		for (double[] cell : cells)
			for (double v : cell) {
				sum += v;
				n++;
			}
		return sum / n;
	}

	public void clear() {
		fade = false;
		cells = new String[][] {{"Marginal Means", "", "", "", ""}, {"", "A1", "A2", "wtd", "unwtd"},
				{"B1", "", "", "", ""}, {"B2", "", "", "", ""}, {"B3", "", "", "", ""},
				{"wtd", "", "", "", ""}, {"unwtd", "", "", "", ""},
				{"wtd: mean of all its scores", "", "", "", ""},
				{"unwtd: mean of its cell means", "", "", "", ""}};
		repaint();
	}

	public void paint(Graphics g) {
		result.drawTable(g, cells, x, fade);
	}
}
