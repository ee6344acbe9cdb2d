package ralsabex;

import java.awt.Graphics;
import java.awt.Panel;

/**
 * The commonality split of what A and B explain: unique to A, unique to B, common to both, and
 * A and B together, each as SS and as a proportion of SS total.
 */
public class commonality extends Panel {

	public twoanov twoanov1 = new twoanov();
	String[][] cells;
	boolean fade = false;
	static final int[] x = {0, 157, 199};

	public commonality() {
		clear();
	}

	public void setFig(boolean fade) {
		double[] ss = {twoanov1.uniqueA, twoanov1.uniqueB, twoanov1.common, twoanov1.together,
				twoanov1.ssTotal};
		clear();
		this.fade = fade;
		for (int r = 0; r < 5; r++) {
			cells[r + 2][1] = result.format(ss[r], 2);
			cells[r + 2][2] = result.format(ss[r] / twoanov1.ssTotal, 3);
		}
	}

	public void clear() {
		fade = false;
		cells = new String[][] {{"Commonality", "", ""}, {"", "SS", "Prop."},
				{"Unique to A", "", ""}, {"Unique to B", "", ""}, {"Common", "", ""},
				{"A and B together", "", ""}, {"Total", "", ""}};
		repaint();
	}

	public void paint(Graphics g) {
		result.drawTable(g, cells, x, fade);
	}
}
