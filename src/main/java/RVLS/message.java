package RVLS;

import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * A small window that shows a text, each \r starting a new line, with an OK button that closes it.
 */
public class message extends closeableFrame {

	public message(String text) {
		setLayout(null);
		setTitle("Message");
		setFont(new Font("Dialog", Font.PLAIN, 12));
		setBackground(parameters.getBackGroundColor());
		// empty lines are kept, so "\r\r\rtext" starts three lines down
		String[] lines = text.split("\r");
		for (int line = 0; line < lines.length; line++) {
			Label label1 = new Label(lines[line]);
			label1.setBounds(20, 30 + 18 * line, 400, 18);
			add(label1);
		}
		int h = 18 * lines.length;
		button1 = new Button("OK");
		button1.setBounds(185, 40 + h, 70, 22);
		button1.setBackground(Color.white);
		add(button1);
		setSize(440, 80 + h);
		SymAction lSymAction = new SymAction();
		button1.addActionListener(lSymAction);
	}

	Button button1;

	class SymAction implements ActionListener {
		public void actionPerformed(ActionEvent event) {
			if (event.getSource() == button1)
				dispose();
		}
	}
}
