/*
 * Stand-in for the Symantec itools RadioButtonGroupPanel, which no package registry serves:
 * written from what the Factorial frames call. Every Checkbox added to it joins one
 * CheckboxGroup, so the checkboxes are exclusive.
 */
package symantec.itools.awt;

import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Component;
import java.beans.PropertyVetoException;
import java.util.Vector;

public class RadioButtonGroupPanel extends BorderPanel {

	CheckboxGroup group = new CheckboxGroup();
	Vector<Checkbox> buttons = new Vector<Checkbox>();
	int selected = -1;

	protected void addImpl(Component comp, Object constraints, int index) {
		super.addImpl(comp, constraints, index);
		if (comp instanceof Checkbox) {
			Checkbox c = (Checkbox) comp;
			c.setCheckboxGroup(group);
			buttons.addElement(c);
			if (buttons.size() - 1 == selected)
				c.setState(true);
		}
	}

	// the checkbox at index among those added; one added later is selected when it comes
	public void setSelectedRadioButtonIndex(int index) throws PropertyVetoException {
		selected = index;
		if (index >= 0 && index < buttons.size())
			buttons.elementAt(index).setState(true);
	}
}
