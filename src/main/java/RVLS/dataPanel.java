package RVLS;

import java.awt.Graphics;
import java.awt.Panel;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Arrays;

/**
 * One graphic entry column: its scores are dots on a vertical scale from min (bottom edge) to max
 * (top edge). A press on an empty place adds a score, a dot can be dragged, and a dot dragged out
 * above or below the column and released there is removed. After each change the column calls
 * dataChanged(id) on the one it informs.
 */
public class dataPanel extends Panel {

	double[] data = new double[0];
	double min = 0;
	double max = 10;
	int id;
	notified inform;
	boolean drawMean = false;
	boolean drawMedian = false;
	// the dot being dragged, or -1
	int drag = -1;
	// the radius of a dot
	static final int r = 3;

	public dataPanel() {
		SymMouse aSymMouse = new SymMouse();
		addMouseListener(aSymMouse);
		addMouseMotionListener(aSymMouse);
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setInform(notified n) {
		inform = n;
	}

	public void setDrawMean(boolean b) {
		drawMean = b;
		repaint();
	}

	public void setDrawMedian(boolean b) {
		drawMedian = b;
		repaint();
	}

	// shows the first n scores of d on the scale min to max
	public void setFig(double[] d, int n, double min, double max) {
		data = Arrays.copyOf(d, n);
		this.min = min;
		this.max = max;
		repaint();
	}

	public void setLine(double min, double max) {
		setFig(new double[0], 0, min, max);
	}

	public double[] getData() {
		return data.clone();
	}

	int toY(double v) {
		return (int) Math.round((max - v) / (max - min) * (getSize().height - 1));
	}

	// the score at height y, rounded to two decimals
	double toValue(int y) {
		double v = max - (max - min) * y / (getSize().height - 1);
		return Math.round(v * 100) / 100.0;
	}

	// dots of equal height sit side by side, centred in the column
	int toX(int i) {
		int k = 0;
		int m = 0;
		for (int j = 0; j < data.length; j++)
			if (toY(data[j]) == toY(data[i])) {
				if (j < i)
					k++;
				m++;
			}
		return getSize().width / 2 + (2 * k - m + 1) * (r + 1);
	}

	public void paint(Graphics g) {
		g.setColor(getForeground());
		for (int i = 0; i < data.length; i++)
			g.fillOval(toX(i) - r, toY(data[i]) - r, 2 * r + 1, 2 * r + 1);
		if (data.length == 0)
			return;
		double[] sorted = getData();
		Arrays.sort(sorted);
		int n = sorted.length;
		if (drawMean) {
			int y = toY(Arrays.stream(sorted).sum() / n);
			g.drawLine(0, y, getSize().width, y);
		}
		if (drawMedian) {
			int y = toY((sorted[(n - 1) / 2] + sorted[n / 2]) / 2);
			g.drawLine(0, y, getSize().width, y);
		}
	}

	class SymMouse extends MouseAdapter {
		public void mousePressed(MouseEvent event) {
			dataPanel_MousePressed(event);
		}

		public void mouseDragged(MouseEvent event) {
			if (drag >= 0) {
				data[drag] = toValue(event.getY());
				repaint();
			}
		}

		public void mouseReleased(MouseEvent event) {
			dataPanel_MouseReleased(event);
		}
	}

	// a press on a dot takes it for dragging; elsewhere it adds a score there
	void dataPanel_MousePressed(MouseEvent event) {
		drag = -1;
		for (int i = 0; i < data.length; i++)
			if (Math.abs(event.getX() - toX(i)) <= r + 1 && Math.abs(event.getY() - toY(data[i])) <= r + 1)
				drag = i;
		if (drag < 0) {
			data = Arrays.copyOf(data, data.length + 1);
			drag = data.length - 1;
			data[drag] = toValue(event.getY());
		}
		repaint();
	}

	void dataPanel_MouseReleased(MouseEvent event) {
		if (drag < 0)
			return;
		// released out above or below the column: the dot is removed
		if (event.getY() < 0 || event.getY() >= getSize().height) {
			double[] d = new double[data.length - 1];
			System.arraycopy(data, 0, d, 0, drag);
			System.arraycopy(data, drag + 1, d, drag, d.length - drag);
			data = d;
		}
		drag = -1;
		repaint();
		inform.dataChanged(id);
	}
}
