package ralsabex;

import java.applet.Applet;
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The applet shown in the page: one Begin button, whose press calls button_Begin().
 */
public class begin extends Applet {

	public void init() {
		setLayout(null);
		setSize(120, 40);
		setBackground(new Color(255, 255, 204));
		button1 = new Button("Begin");
		button1.setBounds(20, 8, 80, 24);
		button1.setFont(new Font("Dialog", Font.BOLD, 12));
		add(button1);
		SymAction lSymAction = new SymAction();
		button1.addActionListener(lSymAction);
	}

	Button button1;

	class SymAction implements ActionListener {
		public void actionPerformed(ActionEvent event) {
			if (event.getSource() == button1)
				button_Begin();
		}
	}

	// overridden by the applet that opens the program's frame
	public void button_Begin() {
	}
}
