/*
 * Stand-in for the Symantec itools BorderPanel, which no package registry serves: written from
 * what the Factorial frames call. A Panel with a border drawn in the border colour.
 */
package symantec.itools.awt;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Panel;
import java.beans.PropertyVetoException;

public class BorderPanel extends Panel {

	Color borderColor = Color.black;
	int alignStyle;

	public void setBorderColor(Color c) throws PropertyVetoException {
		borderColor = c;
		repaint();
	}

	public void setAlignStyle(int style) throws PropertyVetoException {
		alignStyle = style;
	}

	public void paint(Graphics g) {
		g.setColor(borderColor);
		g.drawRect(0, 0, getSize().width - 1, getSize().height - 1);
	}
}
