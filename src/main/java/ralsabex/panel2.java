/*
 * Shows and edits a two-by-three grid of numeric columns, one text area per cell, where rows are
 * A1 and A2 and columns are B1 to B3. setData fills the areas from a double[2][3][] array, and
 * checkTextInput parses them back into a fresh array, rejecting unparsable tokens and values of
 * 1000 or more. Pressing the Accept Data button validates the text and, on success, reports
 * dataChanged(id) to the object given by setInform. The first key press after data is set, cleared
 * or accepted reports dataChanged(id+1) once, tracked by resultFade. setInform must be called
 * before the button or any key press reaches the panel, since both paths call myNotify.
 */
package ralsabex;

import RVLS.message;
import RVLS.notified;

import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.StringTokenizer;

public class panel2 extends Panel{
  Button button1;
  /**
   * textArea1 to textArea3 hold cells A1xB1, A1xB2 and A1xB3 from left to right, and textArea4 to
   * textArea6 hold A2xB1 to A2xB3, matching the error headings in checkTextInput.
   */
  TextArea textArea2;
  Label label;
  Label label2;
  TextArea textArea6;
  TextArea textArea3;
  TextArea textArea1;
  TextArea textArea4;
  TextArea textArea5;
  Label label6;
  Label label4;
  Label label7;
  Label label8;
  Label label9;
  Label label10;

public panel2(){
  // The null layout means every component is placed by the absolute bounds given below.
  setLayout(null);
  setSize(427,261);
  button1=new Button();
  button1.setLabel("Accept Data ");
  button1.setBounds(166,0,100,19);
  button1.setBackground(Color.white);
  add(button1);
  // A1 columns use red text, A2 columns blue.
  textArea2=new TextArea("",0,0,TextArea.SCROLLBARS_VERTICAL_ONLY);
  textArea2.setBounds(68,31,65,211);
  textArea2.setForeground(Color.red);
  textArea2.setBackground(Color.white);
  add(textArea2);
  // The A1 heading is centered over the middle red column, textArea2, and A2 over the middle blue
  // column, textArea5.
  label=new Label("A1",Label.CENTER);
  label.setBounds(64,14,70,17);
  label.setFont(new Font("Dialog",Font.PLAIN,12));
  label.setForeground(Color.red);
  label.setBackground(Color.lightGray);
  add(label);
  label2=new Label("A2",Label.CENTER);
  label2.setBounds(289,14,70,17);
  label2.setFont(new Font("Dialog",Font.PLAIN,12));
  label2.setForeground(Color.blue);
  label2.setBackground(Color.lightGray);
  add(label2);
  textArea6=new TextArea("",0,0,TextArea.SCROLLBARS_VERTICAL_ONLY);
  textArea6.setBounds(360,32,65,211);
  textArea6.setForeground(Color.blue);
  textArea6.setBackground(Color.white);
  add(textArea6);
  textArea3=new TextArea("",0,0,TextArea.SCROLLBARS_VERTICAL_ONLY);
  textArea3.setBounds(133,31,65,211);
  textArea3.setForeground(Color.red);
  textArea3.setBackground(Color.white);
  add(textArea3);
  textArea1=new TextArea("",0,0,TextArea.SCROLLBARS_VERTICAL_ONLY);
  textArea1.setBounds(3,31,65,211);
  textArea1.setForeground(Color.red);
  textArea1.setBackground(Color.white);
  add(textArea1);
  textArea4=new TextArea("",0,0,TextArea.SCROLLBARS_VERTICAL_ONLY);
  textArea4.setBounds(230,31,65,211);
  textArea4.setForeground(Color.blue);
  textArea4.setBackground(Color.white);
  add(textArea4);
  textArea5=new TextArea("",0,0,TextArea.SCROLLBARS_VERTICAL_ONLY);
  textArea5.setBounds(295,31,65,211);
  textArea5.setForeground(Color.blue);
  textArea5.setBackground(Color.white);
  add(textArea5);
  // Each B label sits under the column of the same level; this B3 belongs to the rightmost blue
  // column, textArea6.
  label6=new Label("B3",Label.CENTER);
  label6.setBounds(370,243,34,19);
  label6.setFont(new Font("Dialog",Font.PLAIN,12));
  label6.setBackground(Color.lightGray);
  add(label6);
  label4=new Label("B1",Label.CENTER);
  label4.setBounds(11,242,34,19);
  label4.setFont(new Font("Dialog",Font.PLAIN,12));
  label4.setBackground(Color.lightGray);
  add(label4);
  label7=new Label("B2",Label.CENTER);
  label7.setBounds(80,241,34,19);
  label7.setFont(new Font("Dialog",Font.PLAIN,12));
  label7.setBackground(Color.lightGray);
  add(label7);
  label8=new Label("B3",Label.CENTER);
  label8.setBounds(145,241,34,19);
  label8.setFont(new Font("Dialog",Font.PLAIN,12));
  label8.setBackground(Color.lightGray);
  add(label8);
  label9=new Label("B1",Label.CENTER);
  label9.setBounds(240,242,34,19);
  label9.setFont(new Font("Dialog",Font.PLAIN,12));
  label9.setBackground(Color.lightGray);
  add(label9);
  label10=new Label("B2",Label.CENTER);
  label10.setBounds(307,242,34,19);
  label10.setFont(new Font("Dialog",Font.PLAIN,12));
  label10.setBackground(Color.lightGray);
  add(label10);
  
SymAction lSymAction = new SymAction();
  button1.addActionListener(lSymAction);
  new SymFocus();
  // One SymKey instance serves all six areas and routes each event by its source.
  SymKey aSymKey = new SymKey(this);
  textArea1.addKeyListener(aSymKey);
  textArea2.addKeyListener(aSymKey);
  textArea3.addKeyListener(aSymKey);
  textArea4.addKeyListener(aSymKey);
  textArea5.addKeyListener(aSymKey);
  textArea6.addKeyListener(aSymKey);
}

	/**
	 * Indexed as [A row][B column][value]; replaced by setData, clear and a successful
	 * checkTextInput.
	 */
	double [] [] [] data;
	/**
	 * True once an edit has been reported, so further key presses send no more notifications until
	 * setData, clear or an accepted input resets it.
	 */
	boolean resultFade = false;
	notified myNotify ;
	/**
	 * Base notification code: dataChanged(id) reports accepted data, and dataChanged(id+1) reports
	 * that editing has begun.
	 */
	int id;

public void setId(int ind){
		id = ind;
	}
	public void setInform(notified n){
		myNotify = n;
	}

	/**
	 * Values are shown rounded to three decimals, one per line. Only two rows with three cells
	 * each are displayed; any other shape leaves all six areas empty while data still keeps d.
	 */
	public void setData(double[][][] d){
		String matStr1  = "";
		String matStr2  = "";
		String matStr3  = "";
		String matStr4  = "";
		String matStr5  = "";
		String matStr6  = "";
		data = d;
		resultFade = false;
		int len1;
		int len2;
		int len3;
		int len4;
		int len5;
		int len6;
		// The six cells are formatted independently, so each column may hold a different number of
		// values.
		if(d.length ==2 && d[0].length ==3 && d[1].length ==3) {
			len1 = d[0][0].length;
			len2 = d[0][1].length;
			len3 = d[0][2].length;
			len4 = d[1][0].length;
			len5 = d[1][1].length;
			len6 = d[1][2].length;
			for (int i = 0; i < len1; i++) {
				matStr1 += format(d[0][0][i], 3) + "\n";}
			for (int i = 0; i < len2; i++) {
				matStr2 += format(d[0][1][i], 3) + "\n";}
			for (int i = 0; i < len3; i++) {
				matStr3 += format(d[0][2][i], 3) + "\n";}
			for (int i = 0; i < len4; i++) {
				matStr4 += format(d[1][0][i], 3) + "\n";}
			for (int i = 0; i < len5; i++) {
				matStr5 += format(d[1][1][i], 3) + "\n";}
			for (int i = 0; i < len6; i++) {
				matStr6 += format(d[1][2][i], 3) + "\n";}
		}
		textArea1.setText(matStr1);
		textArea2.setText(matStr2);
		textArea3.setText(matStr3);
		textArea4.setText(matStr4);
		textArea5.setText(matStr5);
		textArea6.setText(matStr6);
	}

	public void clear(){
		resultFade = false;
		textArea1.setText("");
		textArea2.setText("");
		textArea3.setText("");
		textArea4.setText("");
		textArea5.setText("");
		textArea6.setText("");
		// Resets data to the two-by-three shape with no values, so getData still returns a grid
		// that callers can index.
		data = new double[2][3][0];
	}

	public double[][][] getData(){
		return data;
	}

	  /**
	   * Returns true and stores the parsed grid only if all six areas parse cleanly; otherwise it
	   * shows one message listing every bad token and leaves data as it was.
	   */
	  public boolean checkTextInput() {
		double[][][] d = new double[2][3][1];
		String text = "";
		String err1 = "";
		String err2 = "";
		String err3 = "";
		String err4 = "";
		String err5 = "";
		String err6 = "";
		StringTokenizer st = new StringTokenizer(textArea1.getText());
		// The array is sized from the token count before parsing, so values land in token order.
		d[0][0] = new double[st.countTokens()];
		int k = 0;
		while(st.hasMoreTokens()) {
			try {
				text = st.nextToken().trim();
				double dd;
				// A value of 1000 or more is logged as an error yet still stored; because any
				// error makes the method return false, d is discarded in that case.
				if((dd=Double.parseDouble(text))>=1000){
					err1 += text + "  ";
				}
				d[0][0][k]  = dd;
				k++;
			} catch(NumberFormatException e) {
				// For an unparsable token k is not advanced, so text holds the offending token for
				// the message.
				err1 += text + "  ";
			}
		}
		if (err1.length() > 0) {
			err1 = "Invalid data or too big data in A1xB1:\r" + err1 + "\r";
		}

		st = new StringTokenizer(textArea2.getText());
		d[0][1] = new double[st.countTokens()];
		k = 0;
		while(st.hasMoreTokens()) {
			try {
				text = st.nextToken().trim();
				double dd;
				if((dd=Double.parseDouble(text))>=1000){
					err2 += text + "  ";
				}
				d[0][1][k]  = dd;
				k++;
			} catch(NumberFormatException e) {
				err2 += text + "  ";
				}
			}
		if (err2.length() > 0) {
			err2 = "Invalid data or too big data in A1xB2:\r" + err2 + "\r";
		}

		st = new StringTokenizer(textArea3.getText());
		d[0][2] = new double[st.countTokens()];
		k = 0;
		while(st.hasMoreTokens()) {
			try {
				text = st.nextToken().trim();
				double dd;
				if((dd=Double.parseDouble(text))>=1000){
					err3 += text + "  ";
				}
				d[0][2][k]  = dd;
				k++;
			} catch(NumberFormatException e) {
				err3 += text + "  ";
				}
			}
		if (err3.length() > 0) {
			err3 = "Invalid data or too big data in A1xB3:\r" + err3 + "\r";
		}

		st = new StringTokenizer(textArea4.getText());
		d[1][0] = new double[st.countTokens()];
		k = 0;
		while(st.hasMoreTokens()) {
			try {
				text = st.nextToken().trim();
				double dd;
				if((dd=Double.parseDouble(text))>=1000){
					err4 += text + "  ";
				}
				d[1][0][k]  = dd;
				k++;
			} catch(NumberFormatException e) {
				err4 += text + "  ";
				}
			}
		if (err4.length() > 0) {
			err4 = "Invalid data or too big data in A2xB1:\r" + err4 + "\r";
		}

		st = new StringTokenizer(textArea5.getText());
		d[1][1] = new double[st.countTokens()];
		k = 0;
		while(st.hasMoreTokens()) {
			try {
				text = st.nextToken().trim();
				double dd;
				if((dd=Double.parseDouble(text))>=1000){
					err5 += text + "  ";
				}
				d[1][1][k]  = dd;
				k++;
			} catch(NumberFormatException e) {
				err5 += text + "  ";
				}
			}
		if (err5.length() > 0) {
			err5 = "Invalid data or too big data in A2xB2:\r" + err5 + "\r";
		}

		st = new StringTokenizer(textArea6.getText());
		d[1][2] = new double[st.countTokens()];
		k = 0;
		while(st.hasMoreTokens()) {
			try {
				text = st.nextToken().trim();
				double dd;
				if((dd=Double.parseDouble(text))>=1000){
					err6 += text + "  ";
				}
				d[1][2][k]  = dd;
				k++;
			} catch(NumberFormatException e) {
				err6 += text + "  ";
				}
			}
		if (err6.length() > 0) {
			err6 = "Invalid data or too big data in A2xB3:\r" + err6;
		}

		// The cell messages are joined with carriage returns, so a single dialog covers every area
		// that failed.
		if ((err1+err2+err3+err4+err5+err6).length() > 0) {
			message m = new message(err1 + err2+err3+err4+err5+err6);
			m.show();
			return false;
		} else {
			data = d;
			return true;
		}
	  }



class SymAction implements ActionListener{
    public void actionPerformed(ActionEvent event){
      Object object =event.getSource();
      if(object == button1)
        button1_ActionPerformed(event);
    }
  }

  /**
   * Validation runs before the notification, so a listener that calls getData sees the new grid;
   * resetting resultFade lets the next edit be reported again.
   */
  void  button1_ActionPerformed(ActionEvent event) {
	  if(checkTextInput()){
				myNotify.dataChanged(id);
				 resultFade = false;
			 }
  }

	// Rounds to trimLength decimals below 100, one decimal fewer below 1000.
	public String format(double d, int trimLength) {
		String s = "";
		if(Math.abs(d) < 100) {
			int n = (int)Math.pow(10, trimLength);
			d = (double) Math.round(d * n) / n;
			s = Double.toString(d);
			// The digit count after the point is the string length minus the index of '.', so
			// "2.5" gives 2 and two zeros are appended to reach 4.
			for(n = s.length() - s.indexOf('.');n < trimLength + 1; n++) {
				s += "0";
			}
		} else {
			if(Math.abs(d) < 1000) {
				// Scaling by 10^(trimLength-1) rounds 123.456 to 123.46, keeping the column width
				// similar to smaller values.
				int n = (int)Math.pow(10, trimLength-1);
				d = (double) Math.round(d * n) / n;
				s = Double.toString(d);
				for(n = s.length() - s.indexOf('.');n < trimLength; n++) {
					s += "0";
				}
			} else {
				s = ">=1000";
			}
		}
		return s;
	}

  class SymFocus extends FocusAdapter{
    public void focusGained(FocusEvent event){
    }
  }


  /**
   * Static, so it reaches the panel only through the adaptee passed to its constructor.
   */
  static class SymKey extends KeyAdapter{
	  private final panel2 adaptee;
	   SymKey(panel2 adaptee){this.adaptee=adaptee;}
    public void keyPressed(KeyEvent event){
      Object object = event.getSource();
      if(object == adaptee.textArea1)
        adaptee.textArea1_KeyPressed(event);
	  else if(object == adaptee.textArea2)
        adaptee.textArea2_KeyPressed(event);
	  else if(object == adaptee.textArea3)
        adaptee.textArea3_KeyPressed(event);
	  else if(object == adaptee.textArea4)
        adaptee.textArea4_KeyPressed(event);
	  else if(object == adaptee.textArea5)
        adaptee.textArea5_KeyPressed(event);
	  else if(object == adaptee.textArea6)
        adaptee.textArea6_KeyPressed(event);
    }
  }

  /**
   * The same handler logic runs in all six text areas; only the first key press since the last
   * reset calls dataChanged(id+1).
   */
  void textArea1_KeyPressed(KeyEvent event){
	  if(!resultFade){
		  resultFade = true;
		  myNotify.dataChanged(id+1);
	  }
  }

  void textArea2_KeyPressed(KeyEvent event){
	  if(!resultFade){
		  resultFade = true;
		  myNotify.dataChanged(id+1);
	  }
  }

  void textArea3_KeyPressed(KeyEvent event){
	  if(!resultFade){
		  resultFade = true;
		  myNotify.dataChanged(id+1);
	  }
  }

  void textArea4_KeyPressed(KeyEvent event){
	  if(!resultFade){
		  resultFade = true;
		  myNotify.dataChanged(id+1);
	  }
  }

  void textArea5_KeyPressed(KeyEvent event){
	  if(!resultFade){
		  resultFade = true;
		  myNotify.dataChanged(id+1);
	  }
  }

  void textArea6_KeyPressed(KeyEvent event){
	  if(!resultFade){
		  resultFade = true;
		  myNotify.dataChanged(id+1);
	  }
  }
}
