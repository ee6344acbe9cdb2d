/*
 * Builds a window for a two-way design with two levels of factor A and three of factor B, keeping
 * each cell's scores in d[a][b]. Scores come in through six dataPanel columns (graphic interface)
 * or through panel2 (text entry), and tick records which of the two is showing: 0 or 1. The input
 * panels are given ids and registered with setInform(this), and dataChanged copies a changed cell
 * into d. It then refreshes n and pushes d to the result panel, both means figures, the
 * commonality view and the mean table. Picking a sample set runs the same refresh, while clear all
 * or the blank set empties d and clears every view. The views get data only while all six cells
 * hold at least one score, and the fade flag set by id 8 is passed to each of them.
 */
package ralsabex;

import RVLS.MeanFigDot;
import RVLS.MeanFigRotateDot;
import RVLS.closeableFrame;
import RVLS.dataPanel;
import RVLS.message;
import RVLS.notified;
import RVLS.parameters;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyVetoException;

import symantec.itools.awt.RadioButtonGroupPanel;

/**
 * Implements notified so that the panels registered through setInform can report changes to
 * dataChanged.
 */
public class Factorial extends closeableFrame implements notified {

	/**
	 * Places every component at fixed coordinates on null layouts, loads sample set 1 into d and
	 * feeds it to every view, and attaches the listeners only at the end.
	 */
	public Factorial() {
		 setLayout(null);
		setVisible(false);
		setSize(630, 480);
		setFont(new Font("Dialog", Font.PLAIN, 12));
		setBackground(new Color(255, 255, 204));
		// This group chooses which factor runs along the x axis of the means figure; it is shown
		// only while Figure of Means is selected and all cells hold data.
		radioButtonGroupPanel2 = new RadioButtonGroupPanel();
		try
		{
			// A vetoed property change is ignored, so the panel keeps its default for that
			// property.
			radioButtonGroupPanel2.setSelectedRadioButtonIndex(0);
		} catch(PropertyVetoException e) { }
		try
		{
			radioButtonGroupPanel2.setBorderColor(new Color(255, 255, 204));
		} catch(PropertyVetoException e) { }
		radioButtonGroupPanel2.setLayout(null);
		radioButtonGroupPanel2.setBounds(457, 254, 164, 26);
		radioButtonGroupPanel2.setFont(new Font("Times", Font.PLAIN, 12));
		add(radioButtonGroupPanel2);
		label20 = new Label("B");
		label20.setBounds(128, 1, 21, 18);
		radioButtonGroupPanel2.add(label20);
		// radioButton4 sits beside label B and starts checked, which matches MeanFigDot1 being the
		// figure shown at start; radioButton3 beside label A pairs with MeanFigRotateDot1.
		radioButton4 = new Checkbox("radiobutton");
		radioButton4.setBounds(110, 1, 19, 17);
		radioButtonGroupPanel2.add(radioButton4);
		radioButton4.setState(true);
		label19 = new Label("A");
		label19.setBounds(90, 1, 21, 18);
		radioButtonGroupPanel2.add(label19);
		radioButton3 = new Checkbox("radiobutton");
		radioButton3.setBounds(72, 1, 19, 17);
		radioButtonGroupPanel2.add(radioButton3);
		label18 = new Label("X axis:");
		label18.setBounds(33, 1, 40, 18);
		radioButtonGroupPanel2.add(label18);
		// Indices 0 to 5 are the built-in sets and index 6 is the blank set;
		// choice2_ItemStateChanged and button1_ActionPerformed both rely on that order.
		choice2 = new Choice();
		 choice2.addItem("Sample set 1");
		 choice2.addItem("Sample set 2");
		 choice2.addItem("Sample set 3");
		 choice2.addItem("Sample set 4");
		 choice2.addItem("Sample set 5");
		 choice2.addItem("Sample set 6");
		 choice2.addItem("Blank dataset");
		add(choice2);
		choice2.setBounds(116, 423, 144, 20);
		// Starts hidden; it occupies about the same area as the means figures and the mean table,
		// and choice1 shows one of them at a time.
		commonality1 = new commonality();
		commonality1.setLayout(null);
		commonality1.setVisible(false);
		commonality1.setBounds(425, 96, 200, 160);
		commonality1.setFont(new Font("Times", Font.PLAIN, 12));
		add(commonality1);
		meanTable1= new meanTable();
		meanTable1.setLayout(null);
		meanTable1.setVisible(false);
		meanTable1.setBounds(428, 95, 200, 160);
		meanTable1.setFont(new Font("Times", Font.PLAIN, 12));
		meanTable1.setBackground(parameters.getBackGroundColor());
		add(meanTable1);
		// The item order matters: choice1_ItemStateChanged treats index 0 as the means figure, 1
		// as commonality and 2 as the mean table.
		choice1 = new Choice();
		 choice1.addItem("Figure of Means");
		 choice1.addItem("Commonality");
		 choice1.addItem("Marginal Means");
		add(choice1);
		choice1.setBounds(482, 69, 139, 17);
		label9 = new Label("Show:");
		label9.setBounds(442, 70, 40, 15);
		add(label9);
		result1 = new result();
		result1.setLayout(null);
		result1.setBounds(4, 290, 630, 130);
		result1.setFont(new Font("Times", Font.PLAIN, 12));
		add(result1);
		button1 = new Button();
		 button1.setLabel("clear all");
		button1.setBounds(344, 423, 144, 20);
		button1.setFont(new Font("Dialog", Font.PLAIN, 12));
		add(button1);
		MeanFigDot1 = new MeanFigDot();
		MeanFigDot1.setBounds(445, 94, 190, 151);
		add(MeanFigDot1);
		// Shares its bounds with MeanFigDot1, so only one of the two figures may be visible at
		// once.
		MeanFigRotateDot1 = new MeanFigRotateDot();
		MeanFigRotateDot1.setVisible(false);
		MeanFigRotateDot1.setBounds(445, 94, 190, 151);
		add(MeanFigRotateDot1);
		// Chooses the input mode: radioButton1 is the graphic columns in panel1, radioButton2 the
		// text entry panel21.
		radioButtonGroupPanel1 = new RadioButtonGroupPanel();
		try
		{
			radioButtonGroupPanel1.setSelectedRadioButtonIndex(0);
		} catch(PropertyVetoException e) { }
		try
		{
			radioButtonGroupPanel1.setBorderColor(new Color(255, 255, 204));
		} catch(PropertyVetoException e) { }
		try
		{
			radioButtonGroupPanel1.setAlignStyle(2);
		} catch(PropertyVetoException e) { }
		radioButtonGroupPanel1.setLayout(null);
		radioButtonGroupPanel1.setBounds(439, 20, 155, 43);
		add(radioButtonGroupPanel1);
		label10 = new Label("Graphic Interface");
		label10.setBounds(20, 0, 112, 18);
		radioButtonGroupPanel1.add(label10);
		radioButton1 = new Checkbox("radiobutton");
		radioButton1.setBounds(0, 2, 16, 15);
		radioButtonGroupPanel1.add(radioButton1);
		radioButton1.setState(true);
		radioButton2 = new Checkbox("radiobutton");
		radioButton2.setBounds(1, 19, 17, 17);
		radioButtonGroupPanel1.add(radioButton2);
		label17 = new Label("Text Entry Window");
		label17.setBounds(20, 19, 122, 16);
		radioButtonGroupPanel1.add(label17);
		// Holds the graphic input: three columns under Factor A1 on the left and three under
		// Factor A2 on the right, with B level labels below and n counts above each column.
		panel1 = new Panel();
		panel1.setLayout(null);
		panel1.setBounds(0, 20, 427, 261);
		panel1.setFont(new Font("Dialog", Font.BOLD, 12));
		panel1.setForeground(Color.black);
		panel1.setBackground(Color.lightGray);
		add(panel1);
		// Although created first, label16 is the n count above dataPanel6, the A2 B3 column at the
		// far right.
		label16 = new Label("", Label.CENTER);
		label16.setBounds(356, 22, 41, 21);
		 label16.setFont(new Font("Dialog", Font.PLAIN, 12));
		 label16.setForeground(Color.blue);
		 label16.setBackground(Color.lightGray);
		panel1.add(label16);
		dataPanel5 = new dataPanel();
		dataPanel5.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 5));
		dataPanel5.setBounds(300, 43, 38, 200);
		dataPanel5.setBackground(Color.white);
		panel1.add(dataPanel5);
		label3 = new Label("B2", Label.CENTER);
		label3.setBounds(84, 244, 34, 17);
		label3.setFont(new Font("Dialog", Font.PLAIN, 12));
		label3.setBackground(Color.lightGray);
		panel1.add(label3);
		label1 = new Label("Factor A2", Label.CENTER);
		label1.setBounds(280, 9, 79, 14);
		label1.setFont(new Font("Dialog", Font.PLAIN, 12));
		label1.setForeground(Color.blue);
		label1.setBackground(Color.lightGray);
		panel1.add(label1);
		dataPanel6 = new dataPanel();
		dataPanel6.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 5));
		dataPanel6.setBounds(359, 43, 38, 200);
		dataPanel6.setBackground(Color.white);
		panel1.add(dataPanel6);
		dataPanel1 = new dataPanel();
		dataPanel1.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 5));
		dataPanel1.setBounds(26, 43, 38, 199);
		dataPanel1.setBackground(Color.white);
		panel1.add(dataPanel1);
		dataPanel2 = new dataPanel();
		dataPanel2.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 5));
		dataPanel2.setBounds(82, 43, 38, 200);
		dataPanel2.setBackground(Color.white);
		panel1.add(dataPanel2);
		dataPanel3 = new dataPanel();
		dataPanel3.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 5));
		dataPanel3.setBounds(141, 43, 38, 200);
		dataPanel3.setBackground(Color.white);
		panel1.add(dataPanel3);
		dataPanel4 = new dataPanel();
		dataPanel4.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 5));
		dataPanel4.setBounds(244, 43, 38, 200);
		dataPanel4.setBackground(Color.white);
		panel1.add(dataPanel4);
		label2 = new Label("Factor A1", Label.CENTER);
		label2.setBounds(61, 8, 89, 13);
		label2.setFont(new Font("Dialog", Font.PLAIN, 12));
		label2.setForeground(Color.red);
		label2.setBackground(Color.lightGray);
		panel1.add(label2);
		label4 = new Label("B3", Label.CENTER);
		label4.setBounds(143, 244, 34, 17);
		label4.setFont(new Font("Dialog", Font.PLAIN, 12));
		label4.setBackground(Color.lightGray);
		panel1.add(label4);
		label5 = new Label("B3", Label.CENTER);
		label5.setBounds(360, 244, 34, 17);
		label5.setFont(new Font("Dialog", Font.PLAIN, 12));
		label5.setBackground(Color.lightGray);
		panel1.add(label5);
		label6 = new Label("B1", Label.CENTER);
		label6.setBounds(28, 244, 33, 17);
		label6.setFont(new Font("Dialog", Font.PLAIN, 12));
		label6.setBackground(Color.lightGray);
		panel1.add(label6);
		label7 = new Label("B1", Label.CENTER);
		label7.setBounds(246, 244, 34, 17);
		label7.setFont(new Font("Dialog", Font.PLAIN, 12));
		label7.setBackground(Color.lightGray);
		panel1.add(label7);
		label8 = new Label("B2", Label.CENTER);
		label8.setBounds(302, 244, 34, 17);
		label8.setFont(new Font("Dialog", Font.PLAIN, 12));
		label8.setBackground(Color.lightGray);
		panel1.add(label8);
		label11 = new Label("", Label.CENTER);
		label11.setBounds(23, 22, 41, 21);
		 label11.setFont(new Font("Dialog", Font.PLAIN, 12));
		 label11.setForeground(Color.red);
		 label11.setBackground(Color.lightGray);
		panel1.add(label11);
		label12 = new Label("", Label.CENTER);
		label12.setBounds(79, 22, 41, 21);
		 label12.setFont(new Font("Dialog", Font.PLAIN, 12));
		 label12.setForeground(Color.red);
		 label12.setBackground(Color.lightGray);
		panel1.add(label12);
		label13 = new Label("", Label.CENTER);
		label13.setBounds(139, 22, 41, 21);
		 label13.setFont(new Font("Dialog", Font.PLAIN, 12));
		 label13.setForeground(Color.red);
		 label13.setBackground(Color.lightGray);
		panel1.add(label13);
		label14 = new Label("", Label.CENTER);
		label14.setBounds(242, 22, 41, 21);
		 label14.setFont(new Font("Dialog", Font.PLAIN, 12));
		 label14.setForeground(Color.blue);
		 label14.setBackground(Color.lightGray);
		panel1.add(label14);
		label15 = new Label("", Label.CENTER);
		label15.setBounds(299, 22, 41, 22);
		 label15.setFont(new Font("Dialog", Font.PLAIN, 12));
		 label15.setForeground(Color.blue);
		 label15.setBackground(Color.lightGray);
		panel1.add(label15);
		// Occupies the same bounds as panel1 and starts hidden; the two radio handlers swap which
		// one is visible.
		panel21 = new panel2();
		panel21.setLayout(null);
		panel21.setVisible(false);
		panel21.setBounds(0, 20, 427, 261);
		panel21.setBackground(Color.lightGray);
		add(panel21);
		 setTitle("Two-way factorial design, three types of analyses");
		// Uses the same red and blue as the Factor A1 and A2 labels.
		MeanFigDot1.setColor(Color.red, Color.blue);
		MeanFigRotateDot1.setColor(Color.red, Color.blue);
		// The ids fix the cell each column feeds: ids 1 to 3 map to d[0][0..2] and ids 4 to 6 to
		// d[1][0..2], which dataChanged relies on.
		dataPanel1.setId(1);
		dataPanel1.setInform(this);
		dataPanel1.setDrawMean(false);
		dataPanel1.setDrawMedian(false);
		dataPanel2.setId(2);
		dataPanel2.setInform(this);
		dataPanel2.setDrawMean(false);
		dataPanel2.setDrawMedian(false);
		dataPanel3.setId(3);
		dataPanel3.setInform(this);
		dataPanel3.setDrawMean(false);
		dataPanel3.setDrawMedian(false);
		dataPanel4.setId(4);
		dataPanel4.setInform(this);
		dataPanel4.setDrawMean(false);
		dataPanel4.setDrawMedian(false);
		dataPanel5.setId(5);
		dataPanel5.setInform(this);
		dataPanel5.setDrawMean(false);
		dataPanel5.setDrawMedian(false);
		dataPanel6.setId(6);
		dataPanel6.setInform(this);
		dataPanel6.setDrawMean(false);
		dataPanel6.setDrawMedian(false);
		panel21.setId(7);
		panel21.setInform(this);		
		// The first index is the A level (0 to 1) and the second the B level (0 to 2); inner
		// arrays are ragged because cells may hold different numbers of scores.
		d=new double[2][3][];		
		double[] d1={20.978,21.648,22.318,23.212,23.659,24.441};
    	double[] d2={21.556,20.889,22,24.333,23.667,22.889};
    	double[] d3={24.444,23.889,23.222,22.667,22,21.444};
    	double[] d4={15.556,16.222,16.889,17.556,18.222,19.111};
    	double[] d5={16,16.778,17.778,15.556,18.444,19};
    	double[] d6={15.667,17,18.222,18.889,17.778,16.444};
    	d[0][0]=d1;
    	d[0][1]=d2;
    	d[0][2]=d3;
    	d[1][0]=d4;
    	d[1][1]=d5;
    	d[1][2]=d6;
    	// n flattens the cell sizes in the order A1B1, A1B2, A1B3, A2B1, A2B2, A2B3, that is index
    	// 3*a+b, and is stored as doubles for the figures.
    	n[0]=d[0][0].length;
	    n[1]=d[0][1].length;
	    n[2]=d[0][2].length;
	    n[3]=d[1][0].length;
	    n[4]=d[1][1].length;
	    n[5]=d[1][2].length;
	    // Every column gets the same bounds computed over all cells, so the six columns share one
	    // vertical scale.
	    dataPanel1.setFig(d1, d1.length, arrayMin(d), arrayMax(d));
		dataPanel2.setFig(d2, d2.length, arrayMin(d), arrayMax(d));
    	dataPanel3.setFig(d3, d3.length, arrayMin(d), arrayMax(d));
    	dataPanel4.setFig(d4, d4.length, arrayMin(d), arrayMax(d));
    	dataPanel5.setFig(d5, d5.length, arrayMin(d), arrayMax(d));
    	dataPanel6.setFig(d6, d6.length, arrayMin(d), arrayMax(d));
    	// twoanov1 must receive d before getMeanAB is read for the figures just below.
    	result1.twoanov1.setData(d);
		result1.setFig(fade);
		MeanFigDot1.setData(result1.twoanov1.getMeanAB(),n,fade);
		MeanFigRotateDot1.setData(result1.twoanov1.getMeanAB(),n,fade);
		commonality1.twoanov1.setData(d);
		commonality1.setFig(fade);
		meanTable1.setFig(fade,d);
		// Each cell of sample set 1 holds six scores, hence the fixed text.
		label11.setText("n=6");
		label12.setText("n=6");
		label13.setText("n=6");
		label14.setText("n=6");
		label15.setText("n=6");
		label16.setText("n=6");
		SymAction lSymAction = new SymAction();
		button1.addActionListener(lSymAction);
		SymItem lSymItem = new SymItem();
		radioButton1.addItemListener(lSymItem);
		radioButton2.addItemListener(lSymItem);
		choice1.addItemListener(lSymItem);
		choice2.addItemListener(lSymItem);
		radioButton3.addItemListener(lSymItem);
		radioButton4.addItemListener(lSymItem);
	}

	RadioButtonGroupPanel radioButtonGroupPanel2;
	Label label20;
	Checkbox radioButton4;
	Label label19;
	Checkbox radioButton3;
	Label label18;
	Choice choice2;
	commonality commonality1;
	meanTable meanTable1;
	Choice choice1;
	Label label9;
	result result1;
	Button button1;
	MeanFigDot MeanFigDot1;
	MeanFigRotateDot MeanFigRotateDot1;
	RadioButtonGroupPanel radioButtonGroupPanel1;
	Label label10;
	Checkbox radioButton1;
	Checkbox radioButton2;
	Label label17;
	Panel panel1;
	Label label16;
	dataPanel dataPanel5;
	Label label3;
	Label label1;
	dataPanel dataPanel6;
	dataPanel dataPanel1;
	dataPanel dataPanel2;
	dataPanel dataPanel3;
	dataPanel dataPanel4;
	Label label2;
	Label label4;
	Label label5;
	Label label6;
	Label label7;
	Label label8;
	Label label11;
	Label label12;
	Label label13;
	Label label14;
	Label label15;
	panel2 panel21;
	/**
	 * Scores per cell, replaced wholesale by sample sets, text entry and clearing, or one cell at
	 * a time by the columns.
	 */
	double[][][] d;
	double[] n=new double[6];
	/**
	 * Scratch string for building the n labels.
	 */
	String sTemp;
	/**
	 * 0 while the graphic columns are showing, 1 while the text entry panel is showing.
	 */
	int tick=0;
	/**
	 * Set only by callback id 8 and reset to false by text entry data, a sample set or clearing;
	 * every view receives it with its data.
	 */
	boolean fade=false;
	// ids 1-6 come from the data panels, 7 from the text entry panel
	public void dataChanged(int id) {
		switch(id){
	        case 1:
	           {
	        	d[0][0]=dataPanel1.getData();
	        	sTemp="n=" + Integer.toString(dataPanel1.getData().length);
	 			label11.setText(sTemp);
	        	break;
	           }
	        case 2:
	           {
	        	d[0][1]=dataPanel2.getData();
	        	sTemp="n=" + Integer.toString(dataPanel2.getData().length);
	 			label12.setText(sTemp);
	        	break;
	           }
	        case 3:
	           {
	        	d[0][2]=dataPanel3.getData();
	        	sTemp="n=" + Integer.toString(dataPanel3.getData().length);
	 			label13.setText(sTemp);
	        	break;
	           }
            case 4:
	           {
	        	d[1][0]=dataPanel4.getData();
	        	sTemp="n=" + Integer.toString(dataPanel4.getData().length);
	 			label14.setText(sTemp);
	        	break;
	           }
            case 5:
	           {
	        	d[1][1]=dataPanel5.getData();
	        	sTemp="n=" + Integer.toString(dataPanel5.getData().length);
	 			label15.setText(sTemp);
	        	break;
	           }
            case 6:
	           {
	        	d[1][2]=dataPanel6.getData();
	        	sTemp="n=" + Integer.toString(dataPanel6.getData().length);
	 			label16.setText(sTemp);
	        	break;
	         }
            case 7:
	          {
	        	// Text entry replaces all six cells at once rather than one cell.
	        	fade=false;
	        	d=panel21.getData();
	        	panel21.setData(d);
	        	break;
	          }
            case 8:
  	         {
  	        	// Id 8 copies no data; the refresh below redraws the views with fade on if all
  	        	// cells hold scores.
  	        	fade=true;
  	        	break;
  	         }	            
            default:
	           System.out.println("swith id=" + id);
		}
		// All six cells must be non-null because their lengths are read. The single & evaluates
		// every test. For example, after clear all, entering three points in one column leaves
		// five cells empty, so the views are cleared instead of fed.
		if((d[0][0].length>0)&(d[0][1].length>0)&(d[0][2].length>0)&(d[1][0].length>0)&
		  	    (d[1][1].length>0)&(d[1][2].length>0))
		{
			n[0]=d[0][0].length;
			n[1]=d[0][1].length;
			n[2]=d[0][2].length;
			n[3]=d[1][0].length;
			n[4]=d[1][1].length;
			n[5]=d[1][2].length;
			result1.twoanov1.setData(d);
			result1.setFig(fade);
			MeanFigDot1.setData(result1.twoanov1.getMeanAB(),n,fade);
			MeanFigRotateDot1.setData(result1.twoanov1.getMeanAB(),n,fade);
			commonality1.twoanov1.setData(d);
			commonality1.setFig(fade);
			meanTable1.setFig(fade,d);
			// The axis chooser belongs to the means figure, so it reappears only when Figure of
			// Means is the selected view.
			if((!radioButtonGroupPanel2.isVisible())&(choice1.getSelectedIndex()==0)){
				radioButtonGroupPanel2.setVisible(true);
			}
		} else {
			result1.clear();
			MeanFigDot1.clear();
			MeanFigRotateDot1.clear();
			commonality1.clear();
			meanTable1.clear();
			radioButtonGroupPanel2.setVisible(false);
		}
	}
	/**
	 * Routes button events; button1 is the only source it handles.
	 */
	class SymAction implements ActionListener {
		public void actionPerformed(ActionEvent event) {
			Object object = event.getSource();
			if (object == button1)
				button1_ActionPerformed(event);
		}
	}

	/**
	 * Resets d to six empty cells and clears whichever input view tick says is showing, then
	 * clears every analysis view.
	 */
	void button1_ActionPerformed(ActionEvent event) {
		d=new double[2][3][0];
		if(tick==0){
			// The 0 to 10 range matches what arrayMin and arrayMax return for empty data.
			dataPanel1.setLine(0,10);
			dataPanel2.setLine(0,10);
			dataPanel3.setLine(0,10);
			dataPanel4.setLine(0,10);
		    dataPanel5.setLine(0,10);
			dataPanel6.setLine(0,10);
			label11.setText("n=0");
		    label12.setText("n=0");
		    label13.setText("n=0");
		    label14.setText("n=0");
		    label15.setText("n=0");
		    label16.setText("n=0");
		}else if(tick==1){
			panel21.clear();
	   	}
		result1.clear();
		MeanFigDot1.clear();
		MeanFigRotateDot1.clear();
		commonality1.clear();
		meanTable1.clear();
		radioButtonGroupPanel2.setVisible(false);
		// Choice.select does not generate an ItemEvent, so choice2_ItemStateChanged does not run;
		// this only makes the list show "Blank dataset" to match the reset done here.
		choice2.select(6);
		fade=false;
	}

	/**
	 * Dispatches item events by comparing the source with each component.
	 */
	class SymItem implements ItemListener {
		public void itemStateChanged(ItemEvent event) {
			Object object = event.getSource();
			if (object == radioButton1)
				radioButton1_ItemStateChanged(event);
			else if (object == radioButton2)
				radioButton2_ItemStateChanged(event);
			else if (object == choice1)
				choice1_ItemStateChanged(event);
			else if (object == choice2)
			    choice2_ItemStateChanged(event);
			else if (object == radioButton3)
				radioButton3_ItemStateChanged(event);
			else if (object == radioButton4)
				radioButton4_ItemStateChanged(event);
		}
	}

	/**
	 * Acts only when switching from text entry back to the graphic columns: radioButton1 is on,
	 * radioButton2 is off and tick is still 1.
	 */
	void radioButton1_ItemStateChanged(ItemEvent event) {
		if (radioButton1.getState()&!radioButton2.getState()&(tick==1)) {
		 // The sum of cell sizes is zero only when no scores exist, so the switch is refused only
		 // when fade is on and there is data.
		 if(fade&&((d[0][0].length+d[0][1].length+d[0][2].length+
				   d[1][0].length+d[1][1].length+d[1][2].length)!=0)){
				message m=new message("\r\r\rPlease click Accept Data first before go to Graphic Interface");
				m.show();
				// Checkbox.setState does not generate an ItemEvent, so restoring the text entry
				// selection does not re-enter these handlers.
				radioButton1.setState(false);
				radioButton2.setState(true);
			}else{
				// The columns are reloaded here because sample sets chosen while text entry was
				// showing reached only panel21.
				dataPanel1.setFig(d[0][0], d[0][0].length, arrayMin(d), arrayMax(d));
				sTemp="n=" + Integer.toString(d[0][0].length);
				label11.setText(sTemp);
				dataPanel2.setFig(d[0][1], d[0][1].length, arrayMin(d), arrayMax(d));
				sTemp="n=" + Integer.toString(d[0][1].length);
				label12.setText(sTemp);
				dataPanel3.setFig(d[0][2], d[0][2].length, arrayMin(d), arrayMax(d));
				sTemp="n=" + Integer.toString(d[0][2].length);
				label13.setText(sTemp);
				dataPanel4.setFig(d[1][0], d[1][0].length, arrayMin(d), arrayMax(d));
				sTemp="n=" + Integer.toString(d[1][0].length);
				label14.setText(sTemp);
				dataPanel5.setFig(d[1][1], d[1][1].length, arrayMin(d), arrayMax(d));
				sTemp="n=" + Integer.toString(d[1][1].length);
				label15.setText(sTemp);
				dataPanel6.setFig(d[1][2], d[1][2].length, arrayMin(d), arrayMax(d));
				sTemp="n=" + Integer.toString(d[1][2].length);
				label16.setText(sTemp);
				panel1.setVisible(true);
				panel21.setVisible(false);
				tick=0;
			}
		}
	}
	/**
	 * Hands the current d to panel21 before showing it; the tick check keeps a repeated event from
	 * reloading the panel.
	 */
	void radioButton2_ItemStateChanged(ItemEvent event) {
		if (radioButton2.getState()&!radioButton1.getState()&(tick==0)){
			panel1.setVisible(false);
			panel21.setData(d);
			panel21.setVisible(true);
			tick=1;
		}
	}
	
	/**
	 * Returns a lower axis bound a little below the smallest score across all cells. For sample
	 * set 1, the minimum is 15.556, and 15.556 × 0.95 = 14.778, which floors to 14. With no scores
	 * at all, the starting 99999 survives and the result is 0, the bottom of the scale that
	 * clearing uses.
	 */
	public double arrayMin(double[][][] d) {
		int l=d.length;
		double min=99999;
		for(int i=0;i<l;i++)
		  for(int j=0;j<d[i].length;j++)
		  	for(int k=0;k<d[i][j].length;k++)
		      min=Math.min(min,d[i][j][k]);
		return (min==99999)?0:Math.floor(min*0.95);
	}
	/**
	 * Returns an upper axis bound a little above the largest score. For sample set 1, the maximum
	 * is 24.444, and 24.444 × 1.05 = 25.666, which ceils to 26. With no scores at all, the result
	 * is 10, the top of the scale that clearing uses.
	 */
	public double arrayMax(double[][][] d) {
		int l=d.length;
		double max=-99999;
		for(int i=0;i<l;i++)
		  for(int j=0;j<d[i].length;j++)
		  	for(int k=0;k<d[i][j].length;k++)
		      max=Math.max(max,d[i][j][k]);
		return (max==-99999)?10:Math.ceil(max*1.05);
	}
	
	void choice1_ItemStateChanged(ItemEvent event) {
		if((choice1.getSelectedIndex()==0)){
		    if(radioButton4.getState()){
		    	MeanFigDot1.setVisible(true);
		    	MeanFigRotateDot1.setVisible(false);
		    }else {
		    	MeanFigDot1.setVisible(false);
		    	MeanFigRotateDot1.setVisible(true);
		    }
		    // Uses the same all-cells-nonempty test as dataChanged before offering the axis
		    // chooser.
		    if((d[0][0].length>0)&(d[0][1].length>0)&(d[0][2].length>0)&(d[1][0].length>0)&
		    	    (d[1][1].length>0)&(d[1][2].length>0)){
		    	 radioButtonGroupPanel2.setVisible(true);
		    }
			commonality1.setVisible(false);
			meanTable1.setVisible(false);
		}else if(choice1.getSelectedIndex()==1){
		   MeanFigDot1.setVisible(false);
		   MeanFigRotateDot1.setVisible(false);
		   commonality1.setVisible(true);
		   meanTable1.setVisible(false);
		   radioButtonGroupPanel2.setVisible(false);
		}else if(choice1.getSelectedIndex()==2){
		   MeanFigDot1.setVisible(false);
		   MeanFigRotateDot1.setVisible(false);
		   commonality1.setVisible(false);
		   meanTable1.setVisible(true);
		   radioButtonGroupPanel2.setVisible(false);
		}
	}

	
	/**
	 * Indices 0 to 5 replace all six cells with a built-in set whose cell sizes vary; set 2, for
	 * example, has sizes 3, 2, 3, 2, 3 and 4. The shared block after the chain then refreshes
	 * everything. Index 6 empties d in the same way as clear all.
	 */
	void choice2_ItemStateChanged(ItemEvent event) {
		if(choice2.getSelectedIndex()==1){
		   double[] d1={19,22,21};
		   double[] d2={24,26};
		   double[] d3={22, 25, 25};
		   double[] d4={25,27};
		   double[] d5={22, 24, 24};
		   double[] d6={28, 25, 27, 23};
		   d[0][0]=d1;
		   d[0][1]=d2;
		   d[0][2]=d3;
		   d[1][0]=d4;
		   d[1][1]=d5;
		   d[1][2]=d6;
		} else if(choice2.getSelectedIndex()==0){
		   double[] d1={20.978,21.648,22.318,23.212,23.659,24.441};
		   double[] d2={21.556,20.889,22,24.333,23.667,22.889};
		   double[] d3={24.444,23.889,23.222,22.667,22,21.444};
		   double[] d4={15.556,16.222,16.889,17.556,18.222,19.111};
		   double[] d5={16,16.778,17.778,15.556,18.444,19};
		   double[] d6={15.667,17,18.222,18.889,17.778,16.444};
		   d[0][0]=d1;
		   d[0][1]=d2;
		   d[0][2]=d3;
		   d[1][0]=d4;
		   d[1][1]=d5;
		   d[1][2]=d6;
		} else if(choice2.getSelectedIndex()==2){
		   double[] d1={19, 20, 21};
		   double[] d2={22, 23};
		   double[] d3={22, 25, 28};
		   double[] d4={10, 20};
		   double[] d5={22, 23};
		   double[] d6={28,27.7,28.3,30,31.7,32,32.3};
		   d[0][0]=d1;
		   d[0][1]=d2;
		   d[0][2]=d3;
		   d[1][0]=d4;
		   d[1][1]=d5;
		   d[1][2]=d6;
		} else if(choice2.getSelectedIndex()==3){
		   double[] d1={3,4,5};
		   double[] d2={6,7,8};
		   double[] d3={10,11,12};
		   double[] d4={3,4,5};
		   double[] d5={6,7,8};
		   // This cell repeats 10, 11 and 12 four times, so n for A2 B3 is 12 while the other
		   // cells have 3.
		   double[] d6={10,11,12,10,11,12,10,11,12,10,11,12};
		   d[0][0]=d1;
		   d[0][1]=d2;
		   d[0][2]=d3;
		   d[1][0]=d4;
		   d[1][1]=d5;
		   d[1][2]=d6;
		} else if(choice2.getSelectedIndex()==4){
		   double[] d1={6.2,6,5.8};
		   double[] d2={10.2,9.8};
		   double[] d3={19.8, 20.2, 19.0, 21.0};
		   double[] d4={20.2, 20.4, 19.8, 18.8, 21.2, 20.0, 19.2, 20.8, 19.6};
		   double[] d5={4.0, 5.0, 5.8, 7.0, 8.0, 6.2};
		   double[] d6={8.0,8.333,8.667,9.0,9.333,9.667,10.333,10.667,11.0,11.333,11.667,12.0};
		   d[0][0]=d1;
		   d[0][1]=d2;
		   d[0][2]=d3;
		   d[1][0]=d4;
		   d[1][1]=d5;
		   d[1][2]=d6;
		} else if(choice2.getSelectedIndex()==5){
		   double[] d1={14.9,15.1};
		   double[] d2={20,19,21};
		   double[] d3={22.2, 22.1, 21.9, 21, 23, 21.8};
		   double[] d4={20.2, 19, 18, 21, 22, 19.8};
		   double[] d5={16, 15, 14};
		   double[] d6={14, 12};
		   d[0][0]=d1;
		   d[0][1]=d2;
		   d[0][2]=d3;
		   d[1][0]=d4;
		   d[1][1]=d5;
		   d[1][2]=d6;
		}					
		// For set 3 (index 2) the smallest score is 10 and the largest 32.3, so the columns span
		// floor(9.5) = 9 to ceil(33.915) = 34. While text entry is showing, only panel21 is
		// updated here and the columns wait for radioButton1_ItemStateChanged.
		if(choice2.getSelectedIndex()<6){
			if(tick==0){
				dataPanel1.setFig(d[0][0], d[0][0].length, arrayMin(d), arrayMax(d));
				sTemp="n=" + Integer.toString(d[0][0].length);
				label11.setText(sTemp);
				dataPanel2.setFig(d[0][1], d[0][1].length, arrayMin(d), arrayMax(d));
				sTemp="n=" + Integer.toString(d[0][1].length);
				label12.setText(sTemp);
				dataPanel3.setFig(d[0][2], d[0][2].length, arrayMin(d), arrayMax(d));
				sTemp="n=" + Integer.toString(d[0][2].length);
				label13.setText(sTemp);
				dataPanel4.setFig(d[1][0], d[1][0].length, arrayMin(d), arrayMax(d));
				sTemp="n=" + Integer.toString(d[1][0].length);
				label14.setText(sTemp);
				dataPanel5.setFig(d[1][1], d[1][1].length, arrayMin(d), arrayMax(d));
				sTemp="n=" + Integer.toString(d[1][1].length);
				label15.setText(sTemp);
				dataPanel6.setFig(d[1][2], d[1][2].length, arrayMin(d), arrayMax(d));
				sTemp="n=" + Integer.toString(d[1][2].length);
				label16.setText(sTemp);
			}else{
				panel21.setData(d);
			}
			n[0]=d[0][0].length;
			n[1]=d[0][1].length;
			n[2]=d[0][2].length;
			n[3]=d[1][0].length;
			n[4]=d[1][1].length;
			n[5]=d[1][2].length;
			// A newly chosen set always clears fade before the views are redrawn.
			fade=false;
			result1.twoanov1.setData(d);
			result1.setFig(fade);
			// Every built-in set has scores in all six cells, so no length check is made before
			// offering the axis chooser.
			if((!radioButtonGroupPanel2.isVisible())&(choice1.getSelectedIndex()==0)){
				radioButtonGroupPanel2.setVisible(true);
			}
			MeanFigDot1.setData(result1.twoanov1.getMeanAB(),n,fade);
			MeanFigRotateDot1.setData(result1.twoanov1.getMeanAB(),n,fade);
			commonality1.twoanov1.setData(d);
			commonality1.setFig(fade);
			meanTable1.setFig(fade,d);
		}else if(choice2.getSelectedIndex()==6){
			fade=false;
			// A new array is assigned to d, so any earlier reference to the old one still holds
			// the old scores.
			d=new double[2][3][0];
			if(tick==0){
				dataPanel1.setLine(0,10);
				dataPanel2.setLine(0,10);
				dataPanel3.setLine(0,10);
				dataPanel4.setLine(0,10);
			    dataPanel5.setLine(0,10);
				dataPanel6.setLine(0,10);
				label11.setText("n=0");
			    label12.setText("n=0");
			    label13.setText("n=0");
			    label14.setText("n=0");
			    label15.setText("n=0");
			    label16.setText("n=0");
			}else if(tick==1){
				panel21.clear();
		   	}
			result1.clear();
			MeanFigDot1.clear();
			MeanFigRotateDot1.clear();
			commonality1.clear();
			meanTable1.clear();
			radioButtonGroupPanel2.setVisible(false);
		}
	}
  
	/**
	 * Acts only when the pair is consistent, with A checked and B not, and then shows the rotated
	 * figure.
	 */
	void radioButton3_ItemStateChanged(ItemEvent event) {
		if (radioButton3.getState()&!radioButton4.getState()) {
			MeanFigRotateDot1.setVisible(true);
			MeanFigDot1.setVisible(false);
		}
	}
	void radioButton4_ItemStateChanged(ItemEvent event) {
		// Mirrors radioButton3_ItemStateChanged: with B checked and A not, it shows MeanFigDot1.
		if (!radioButton3.getState()&radioButton4.getState()) {
			MeanFigRotateDot1.setVisible(false);
			MeanFigDot1.setVisible(true);
		}
	}
}
