/*
 * Builds a window for a two-factor design with two levels of A and three of B, holding one list of
 * values per cell in data[a][b] and keeping several analysis views in step with it. Values arrive
 * from six dataPanel columns on panel1, from panel21 as a text-entry alternative, or from six
 * presets in choice2, and the clear button or the Blank dataset item empties them. Each filling
 * path writes data, pushes it to result1's analysis and then to the two mean-figure views,
 * commonality1 and meanTable1; emptying paths clear those views instead. dataChanged is the
 * callback the columns and panel21 invoke, and it refreshes the views only when all six cells hold
 * values. The tick field records which entry panel is showing, while choice1 and the X axis radio
 * buttons pick which view occupies the shared area on the right.
 */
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

import ralsabex.commonality;
import ralsabex.meanTable;
import ralsabex.panel2;
import ralsabex.result;
import symantec.itools.awt.RadioButtonGroupPanel;

/**
 * The frame registers itself as the notified target of every column and of panel21, so all edits
 * come back through dataChanged.
 */
public class Factorial extends closeableFrame implements notified
{

        /**
         * Lays out every widget at fixed positions, wires the listeners, then loads Sample set 1
         * and runs the same refresh sequence dataChanged uses, so the window opens with every view
         * filled. The frame is left hidden, so whoever creates it has to show it.
         */
        public Factorial()
        {
                // With a null layout each setBounds below is the final pixel position, so moving a
                // widget means editing its numbers by hand.
                setLayout(null);
                setVisible(false);
                setSize(630,480);
                setFont(new Font("Dialog", Font.PLAIN, 12));
                setBackground(new Color(16777164));
                radioButtonGroupPanel2 = new RadioButtonGroupPanel();
                // A vetoed property change is swallowed here and in the matching blocks below,
                // leaving that property at its previous value.
                try {
                        radioButtonGroupPanel2.setSelectedRadioButtonIndex(0);
                }
                catch(PropertyVetoException e) { }
                try {
                        radioButtonGroupPanel2.setBorderColor(new Color(16777164));
                }
                catch(PropertyVetoException e) { }
                radioButtonGroupPanel2.setLayout(null);
                // Holds the X axis choice between A and B. It is hidden whenever any cell is empty
                // and is shown again only while Figure of Means is selected.
                radioButtonGroupPanel2.setBounds(457,254,164,26);
                radioButtonGroupPanel2.setFont(new Font("Times", Font.PLAIN, 12));
                add(radioButtonGroupPanel2);
                label20 = new Label("B");
                label20.setBounds(128,1,21,18);
                radioButtonGroupPanel2.add(label20);
                radioButton4 = new Checkbox("radiobutton");
                radioButton4.setBounds(110,1,19,17);
                radioButtonGroupPanel2.add(radioButton4);
                // B starts checked, which matches MeanFigDot1 being visible and MeanFigRotateDot1
                // starting hidden.
                radioButton4.setState(true);
                label19 = new Label("A");
                label19.setBounds(90,1,21,18);
                radioButtonGroupPanel2.add(label19);
                radioButton3 = new Checkbox("radiobutton");
                radioButton3.setBounds(72,1,19,17);
                radioButtonGroupPanel2.add(radioButton3);
                label18 = new Label("X axis:");
                label18.setBounds(33,1,40,18);
                radioButtonGroupPanel2.add(label18);
                // Indices 0 to 5 load presets in choice2_ItemStateChanged and index 6 empties
                // every cell. Index 0 is also what the constructor loads, so the initial selection
                // matches the values on screen.
                choice2 = new Choice();
                choice2.addItem("Sample set 1");
                choice2.addItem("Sample set 2");
                choice2.addItem("Sample set 3");
                choice2.addItem("Sample set 4");
                choice2.addItem("Sample set 5");
                choice2.addItem("Sample set 6");
                choice2.addItem("Blank dataset");
                add(choice2);
                choice2.setBounds(116,423,144,16);
                // commonality1, meanTable1 and the two figure views sit almost on top of each
                // other, and choice1_ItemStateChanged keeps only one of them visible at a time.
                commonality1 = new commonality();
                commonality1.setLayout(null);
                commonality1.setVisible(false);
                commonality1.setBounds(425,96,200,160);
                commonality1.setFont(new Font("Times", Font.PLAIN, 12));
                add(commonality1);
                meanTable1 = new meanTable();
                meanTable1.setLayout(null);
                meanTable1.setVisible(false);
                meanTable1.setBounds(428,95,200,160);
                meanTable1.setFont(new Font("Times", Font.PLAIN, 12));
                meanTable1.setBackground(parameters.getBackGroundColor());
                add(meanTable1);
                // The item order is tied to the index checks in choice1_ItemStateChanged: 0 is the
                // figure, 1 commonality and 2 marginal means.
                choice1 = new Choice();
                choice1.addItem("Figure of Means");
                choice1.addItem("Commonality");
                choice1.addItem("Marginal Means");
                add(choice1);
                choice1.setBounds(482,69,139,17);
                label9 = new Label("Show:");
                label9.setBounds(442,70,40,15);
                add(label9);
                result1 = new result();
                result1.setLayout(null);
                result1.setBounds(4,290,630,130);
                result1.setFont(new Font("Times", Font.PLAIN, 12));
                add(result1);
                // The clear all button, handled by button1_ActionPerformed.
                button1 = new Button();
                button1.setLabel("clear all");
                button1.setBounds(344,423,144,16);
                button1.setFont(new Font("Dialog", Font.PLAIN, 12));
                add(button1);
                MeanFigDot1 = new MeanFigDot();
                MeanFigDot1.setBounds(445,94,190,151);
                add(MeanFigDot1);
                MeanFigRotateDot1 = new MeanFigRotateDot();
                MeanFigRotateDot1.setVisible(false);
                MeanFigRotateDot1.setBounds(445,94,190,151);
                add(MeanFigRotateDot1);
                // Chooses the entry surface, panel1 for radioButton1 and panel21 for radioButton2.
                // radioButton1 starts selected, which matches tick starting at 0.
                radioButtonGroupPanel1 = new RadioButtonGroupPanel();
                try {
                        radioButtonGroupPanel1.setSelectedRadioButtonIndex(0);
                }
                catch(PropertyVetoException e) { }
                try {
                        radioButtonGroupPanel1.setBorderColor(new Color(16777164));
                }
                catch(PropertyVetoException e) { }
                try {
                        radioButtonGroupPanel1.setAlignStyle(2);
                }
                catch(PropertyVetoException e) { }
                radioButtonGroupPanel1.setLayout(null);
                radioButtonGroupPanel1.setBounds(439,20,155,43);
                add(radioButtonGroupPanel1);
                label10 = new Label("Graphic Interface");
                label10.setBounds(20,0,112,18);
                radioButtonGroupPanel1.add(label10);
                radioButton1 = new Checkbox("radiobutton");
                radioButton1.setBounds(0,2,16,15);
                radioButtonGroupPanel1.add(radioButton1);
                radioButton1.setState(true);
                radioButton2 = new Checkbox("radiobutton");
                radioButton2.setBounds(1,19,17,17);
                radioButtonGroupPanel1.add(radioButton2);
                label17 = new Label("Text Entry Window");
                label17.setBounds(20,19,122,16);
                radioButtonGroupPanel1.add(label17);
                // The graphic entry surface has six white dataPanel columns, three under Factor A1
                // on the left and three under Factor A2 on the right, each with an n label above
                // and a B level label below.
                panel1 = new Panel();
                panel1.setLayout(null);
                panel1.setBounds(0,20,427,261);
                panel1.setFont(new Font("Dialog", Font.BOLD, 12));
                panel1.setForeground(Color.black);
                panel1.setBackground(Color.lightGray);
                add(panel1);
                // label11 to label16 show the counts for dataPanel1 to dataPanel6 in that order,
                // so label16 is the one above the rightmost column.
                label16 = new Label("",Label.CENTER);
                label16.setBounds(356,22,41,21);
                label16.setFont(new Font("Dialog", Font.PLAIN, 12));
                label16.setForeground(Color.blue);
                label16.setBackground(Color.lightGray);
                panel1.add(label16);
                // Columns map to cells as dataPanel1 to 3 for data[0][0..2] and dataPanel4 to 6
                // for data[1][0..2], so dataPanel5 is the A2, B2 cell.
                dataPanel5 = new dataPanel();
                dataPanel5.setLayout(new FlowLayout(FlowLayout.CENTER,5,5));
                dataPanel5.setBounds(300,43,38,200);
                dataPanel5.setBackground(Color.white);
                panel1.add(dataPanel5);
                label3 = new Label("B2",Label.CENTER);
                label3.setBounds(84,244,34,17);
                label3.setFont(new Font("Dialog", Font.PLAIN, 12));
                label3.setBackground(Color.lightGray);
                panel1.add(label3);
                // Red marks the A1 side and blue the A2 side, both on these headings and on the n
                // labels.
                label1 = new Label("Factor A2",Label.CENTER);
                label1.setBounds(280,9,79,14);
                label1.setFont(new Font("Dialog", Font.PLAIN, 12));
                label1.setForeground(Color.blue);
                label1.setBackground(Color.lightGray);
                panel1.add(label1);
                dataPanel6 = new dataPanel();
                dataPanel6.setLayout(new FlowLayout(FlowLayout.CENTER,5,5));
                dataPanel6.setBounds(359,43,38,200);
                dataPanel6.setBackground(Color.white);
                panel1.add(dataPanel6);
                dataPanel1 = new dataPanel();
                dataPanel1.setLayout(new FlowLayout(FlowLayout.CENTER,5,5));
                dataPanel1.setBounds(26,43,38,199);
                dataPanel1.setBackground(Color.white);
                panel1.add(dataPanel1);
                dataPanel2 = new dataPanel();
                dataPanel2.setLayout(new FlowLayout(FlowLayout.CENTER,5,5));
                dataPanel2.setBounds(82,43,38,200);
                dataPanel2.setBackground(Color.white);
                panel1.add(dataPanel2);
                dataPanel3 = new dataPanel();
                dataPanel3.setLayout(new FlowLayout(FlowLayout.CENTER,5,5));
                dataPanel3.setBounds(141,43,38,200);
                dataPanel3.setBackground(Color.white);
                panel1.add(dataPanel3);
                dataPanel4 = new dataPanel();
                dataPanel4.setLayout(new FlowLayout(FlowLayout.CENTER,5,5));
                dataPanel4.setBounds(244,43,38,200);
                dataPanel4.setBackground(Color.white);
                panel1.add(dataPanel4);
                label2 = new Label("Factor A1",Label.CENTER);
                label2.setBounds(61,8,89,13);
                label2.setFont(new Font("Dialog", Font.PLAIN, 12));
                label2.setForeground(Color.red);
                label2.setBackground(Color.lightGray);
                panel1.add(label2);
                label4 = new Label("B3",Label.CENTER);
                label4.setBounds(143,244,34,17);
                label4.setFont(new Font("Dialog", Font.PLAIN, 12));
                label4.setBackground(Color.lightGray);
                panel1.add(label4);
                label5 = new Label("B3",Label.CENTER);
                label5.setBounds(360,244,34,17);
                label5.setFont(new Font("Dialog", Font.PLAIN, 12));
                label5.setBackground(Color.lightGray);
                panel1.add(label5);
                label6 = new Label("B1",Label.CENTER);
                label6.setBounds(28,244,33,17);
                label6.setFont(new Font("Dialog", Font.PLAIN, 12));
                label6.setBackground(Color.lightGray);
                panel1.add(label6);
                label7 = new Label("B1",Label.CENTER);
                label7.setBounds(246,244,34,17);
                label7.setFont(new Font("Dialog", Font.PLAIN, 12));
                label7.setBackground(Color.lightGray);
                panel1.add(label7);
                label8 = new Label("B2",Label.CENTER);
                label8.setBounds(302,244,34,17);
                label8.setFont(new Font("Dialog", Font.PLAIN, 12));
                label8.setBackground(Color.lightGray);
                panel1.add(label8);
                label11 = new Label("",Label.CENTER);
                label11.setBounds(23,22,41,21);
                label11.setFont(new Font("Dialog", Font.PLAIN, 12));
                label11.setForeground(Color.red);
                label11.setBackground(Color.lightGray);
                panel1.add(label11);
                label12 = new Label("",Label.CENTER);
                label12.setBounds(79,22,41,21);
                label12.setFont(new Font("Dialog", Font.PLAIN, 12));
                label12.setForeground(Color.red);
                label12.setBackground(Color.lightGray);
                panel1.add(label12);
                label13 = new Label("",Label.CENTER);
                label13.setBounds(139,22,41,21);
                label13.setFont(new Font("Dialog", Font.PLAIN, 12));
                label13.setForeground(Color.red);
                label13.setBackground(Color.lightGray);
                panel1.add(label13);
                label14 = new Label("",Label.CENTER);
                label14.setBounds(242,22,41,21);
                label14.setFont(new Font("Dialog", Font.PLAIN, 12));
                label14.setForeground(Color.blue);
                label14.setBackground(Color.lightGray);
                panel1.add(label14);
                label15 = new Label("",Label.CENTER);
                label15.setBounds(299,22,41,22);
                label15.setFont(new Font("Dialog", Font.PLAIN, 12));
                label15.setForeground(Color.blue);
                label15.setBackground(Color.lightGray);
                panel1.add(label15);
                // panel21 takes exactly the bounds of panel1 and starts hidden, and the entry
                // radio buttons swap the two.
                panel21 = new panel2();
                panel21.setLayout(null);
                panel21.setVisible(false);
                panel21.setBounds(0,20,427,261);
                panel21.setBackground(Color.lightGray);
                add(panel21);
                setTitle("Two-way factorial design, three types of analyses");

                // A single SymAction and a single SymItem serve all sources, each dispatching by
                // comparing the event source with the fields.
                SymAction lSymAction = new SymAction();
                button1.addActionListener(lSymAction);
                SymItem lSymItem = new SymItem();
                radioButton1.addItemListener(lSymItem);
                radioButton2.addItemListener(lSymItem);
                choice1.addItemListener(lSymItem);
                choice2.addItemListener(lSymItem);
                radioButton3.addItemListener(lSymItem);
                radioButton4.addItemListener(lSymItem);

                // Red then blue, the same pair used for the Factor A1 and A2 headings.
                MeanFigDot1.setColor(Color.red,Color.blue);
                MeanFigRotateDot1.setColor(Color.red,Color.blue);

                // data panels report their changes back through dataChanged
                dataPanel1.setId(1);
                // The ids 1 to 6 select the dataChanged cases that copy this column into its cell
                // and n label. Mean and median markers are switched off on every column.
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

                // panel21 reports as id 7, which makes dataChanged take the whole array from it.
                panel21.setId(7);
                panel21.setInform(this);

                // The first index is the A level (0 or 1) and the second the B level (0 to 2). The
                // inner arrays are left unset here, and each cell's length is its own sample size,
                // so cells may differ in size.
                data = new double[2][3][];

                double []  d1={20.978,21.648,22.318,23.212,23.659,24.441};
                double []  d2={21.556,20.889,22.0,24.333,23.667,22.889};
                double []  d3={24.444,23.889,23.222,22.667,22.0,21.444};
                double []  d4={15.556,16.222,16.889,17.556,18.222,19.111};
                double []  d5={16.000,16.778,17.778,15.556,18.444,19.000};
                double []  d6={15.667,17.0,18.222,18.889,17.778,16.444};

                data[0][0]=d1;
                data[0][1]=d2;
                data[0][2]=d3;
                data[1][0]=d4;
                data[1][1]=d5;
                data[1][2]=d6;

                // sampleSize is flattened in row order at index a*3+b, so data[1][0] goes to slot
                // 3. The figure views receive it alongside getMeanAB.
                sampleSize[0] = data[0][0].length;
                sampleSize[1] = data[0][1].length;
                sampleSize[2] = data[0][2].length;
                sampleSize[3] = data[1][0].length;
                sampleSize[4] = data[1][1].length;
                sampleSize[5] = data[1][2].length;

                // arrayMin and arrayMax scan all six cells, so every column is drawn on one shared
                // scale, 14 to 26 for this set. The scan is repeated for each panel and gives the
                // same bounds each time.
                dataPanel1.setFig(d1,d1.length,arrayMin(data),arrayMax(data));
                dataPanel2.setFig(d2,d2.length,arrayMin(data),arrayMax(data));
                dataPanel3.setFig(d3,d3.length,arrayMin(data),arrayMax(data));
                dataPanel4.setFig(d4,d4.length,arrayMin(data),arrayMax(data));
                dataPanel5.setFig(d5,d5.length,arrayMin(data),arrayMax(data));
                dataPanel6.setFig(d6,d6.length,arrayMin(data),arrayMax(data));

                // result1's analysis has to receive data before getMeanAB is read for the figures
                // below, because the means are read from that object.
                result1.twoanov1.setData(data);
                result1.setFig(fade);
                MeanFigDot1.setData(result1.twoanov1.getMeanAB(),sampleSize,fade);
                MeanFigRotateDot1.setData(result1.twoanov1.getMeanAB(),sampleSize,fade);

                commonality1.twoanov1.setData(data);
                commonality1.setFig(fade);
                meanTable1.setFig(fade,data);

                // The counts are literals because every initial cell holds six values. Changing
                // the starting data means changing these texts too.
                label11.setText("n=6");
                label12.setText("n=6");
                label13.setText("n=6");
                label14.setText("n=6");
                label15.setText("n=6");
                label16.setText("n=6");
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
         * Holds the current cell values. Clearing and the Blank dataset item replace it with six
         * zero-length cells, and id 7 replaces it with panel21's array.
         */
        double[][][] data;
        /**
         * Per-cell counts in a*3+b order. They are stored as doubles because they are handed
         * straight to the figure views, and they are refreshed only by a complete dataChanged pass
         * or a preset.
         */
        double[] sampleSize=new double[6];
        String sTemp;
        /**
         * Only 0 and 1 are ever assigned, by the radioButton1 and radioButton2 handlers. Clearing
         * uses it to decide which entry surface to blank.
         */
        int tick = 0; //0 represent dataPanel, 1 represent option2 panel;
        /**
         * Passed to every view's setFig or setData. Only id 8 in dataChanged sets it to true. Id
         * 7, clear all and any choice2 selection set it back to false. While it is true and any
         * value exists, radioButton1_ItemStateChanged refuses to leave text entry.
         */
        boolean fade = false;

        /**
         * Receives the id of the reporting component. Ids 1 to 6 copy one column into its cell and
         * update its n label, 7 takes the whole array from panel21, 8 only raises fade, and any
         * other id is printed. Every case then reaches the shared refresh after the switch.
         */
        public void dataChanged(int id)
        {
                switch(id){

                case 1: {
                        // For ids 1 to 6 the cell is data[(id-1)/3][(id-1)%3]; for example id 5
                        // gives data[1][1], whose count goes to label15.
                        data[0][0]=dataPanel1.getData();
                        sTemp="n=" + Integer.toString(dataPanel1.getData().length);
                        label11.setText(sTemp);
                }
                break;
                case 2:{
                        data[0][1]=dataPanel2.getData();
                        sTemp="n=" + Integer.toString(dataPanel2.getData().length);
                        label12.setText(sTemp);
                 }
                break;
                case 3:{
                        data[0][2]=dataPanel3.getData();
                        sTemp="n=" + Integer.toString(dataPanel3.getData().length);
                        label13.setText(sTemp);
                 }
                break;
                case 4:{
                        data[1][0]=dataPanel4.getData();
                        sTemp="n=" + Integer.toString(dataPanel4.getData().length);
                        label14.setText(sTemp);
                 }
                break;
                case 5:{
                        data[1][1]=dataPanel5.getData();
                        sTemp="n=" + Integer.toString(dataPanel5.getData().length);
                        label15.setText(sTemp);
                 }
                break;
                case 6:{
                        data[1][2]=dataPanel6.getData();
                        sTemp="n=" + Integer.toString(dataPanel6.getData().length);
                        label16.setText(sTemp);
                 }
                break;
                case 7:{
                        fade = false;
                        // The array returned by panel21 is passed back to it through setData, so
                        // panel21 is refreshed from what it reported.
                        data = panel21.getData();
                        panel21.setData(data);
                 }
                break;
                case 8:{
                        fade = true;
                 }
                break;
                default:{
                        System.out.println("swith id="+Integer.toString(id));
                }
                break;
                }//end switch

                // The analyses run only when every cell has at least one value; erasing the last
                // point of a single column clears every view. The single & evaluates all six
                // lengths, so every cell must be non-null when this runs.
                if(data[0][0].length>0 &data[0][1].length>0 &data[0][2].length>0 & data[1][0].length>0 &data[1][1].length>0 &data[1][2].length>0){
                                sampleSize[0] = data[0][0].length;
                                sampleSize[1] = data[0][1].length;
                                sampleSize[2] = data[0][2].length;
                                sampleSize[3] = data[1][0].length;
                                sampleSize[4] = data[1][1].length;
                                sampleSize[5] = data[1][2].length;

                                result1.twoanov1.setData(data);
                                result1.setFig(fade);
                                MeanFigDot1.setData(result1.twoanov1.getMeanAB(),sampleSize,fade);
                                MeanFigRotateDot1.setData(result1.twoanov1.getMeanAB(),sampleSize,fade);

                                commonality1.twoanov1.setData(data);
                                commonality1.setFig(fade);
                                meanTable1.setFig(fade,data);
                                // The X axis chooser comes back only while choice1 shows Figure of
                                // Means; the other two views keep it hidden.
                                if(!radioButtonGroupPanel2.isVisible() & choice1.getSelectedIndex()==0)
                                        radioButtonGroupPanel2.setVisible(true);
                }else{
                        // With any cell empty every view is blanked and the axis chooser hidden.
                        // data keeps its partial values, so a later edit that fills the last cell
                        // restores the views.
                        result1.clear();
                        MeanFigDot1.clear();
                        MeanFigRotateDot1.clear();
                        commonality1.clear();
                        meanTable1.clear();
                        radioButtonGroupPanel2.setVisible(false);
                }
        }

        class SymAction implements java.awt.event.ActionListener
        {
                /**
                 * Only button1 is registered with this listener, and any other source is ignored.
                 */
                public void actionPerformed(java.awt.event.ActionEvent event)
                {
                        Object object = event.getSource();
                        if (object == button1)
                                button1_ActionPerformed(event);
                }
        }

        /**
         * Resets data to six zero-length cells, blanks whichever entry surface tick says is
         * showing, clears every view and moves choice2 to Blank dataset. setLine(0,10) gives the
         * columns the same 0 to 10 scale that arrayMin and arrayMax return for empty data.
         */
        void button1_ActionPerformed(java.awt.event.ActionEvent event)
        {
                data=new double[2][3][0];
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
                }else if (tick==1){
                        panel21.clear();
                }
                result1.clear();
                MeanFigDot1.clear();
                MeanFigRotateDot1.clear();
                commonality1.clear();
                meanTable1.clear();
                radioButtonGroupPanel2.setVisible(false);
                // AWT fires no item event for a programmatic Choice.select, so this only updates
                // what the dropdown shows and does not run choice2_ItemStateChanged again.
                choice2.select(6);

                fade=false;
        }



        class SymItem implements java.awt.event.ItemListener
        {
                /**
                 * Checkbox listeners are told of both selection and deselection, so each radio
                 * handler checks the pair's states itself before acting.
                 */
                public void itemStateChanged(java.awt.event.ItemEvent event)
                {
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
         * Switches back to graphic entry only when radioButton1 is on, radioButton2 is off and
         * text entry is showing. The tick test makes a repeated event do nothing.
         */
        void radioButton1_ItemStateChanged(ItemEvent event)
        {
                if(radioButton1.getState()&!radioButton2.getState() & tick==1){
                        // When fade is set and at least one value exists anywhere, the switch is
                        // refused and the radio buttons are put back. With every cell empty it
                        // proceeds even if fade is set, because the summed length is 0.
                        if (fade&(data[0][0].length + data[0][1].length +data[0][2].length +data[1][0].length +data[1][1].length +data[1][2].length != 0)) {
                                message msg = new message("\r\r\r" + "Please click Accept Data first before go to Graphic Interface");
                                msg.show();
                                radioButton1.setState(false);
                                radioButton2.setState(true);
                        }
                        else {
                                // The columns are redrawn from data as it stands, all on the
                                // shared arrayMin and arrayMax bounds, before panel1 is shown
                                // again.
                                dataPanel1.setFig(data[0][0],data[0][0].length,arrayMin(data),arrayMax(data));
                                sTemp="n=" + Integer.toString(data[0][0].length);
                                label11.setText(sTemp);
                                dataPanel2.setFig(data[0][1],data[0][1].length,arrayMin(data),arrayMax(data));
                                sTemp="n=" + Integer.toString(data[0][1].length);
                                label12.setText(sTemp);
                                dataPanel3.setFig(data[0][2],data[0][2].length,arrayMin(data),arrayMax(data));
                                sTemp="n=" + Integer.toString(data[0][2].length);
                                label13.setText(sTemp);
                                dataPanel4.setFig(data[1][0],data[1][0].length,arrayMin(data),arrayMax(data));
                                sTemp="n=" + Integer.toString(data[1][0].length);
                                label14.setText(sTemp);
                                dataPanel5.setFig(data[1][1],data[1][1].length,arrayMin(data),arrayMax(data));
                                sTemp="n=" + Integer.toString(data[1][1].length);
                                label15.setText(sTemp);
                                dataPanel6.setFig(data[1][2],data[1][2].length,arrayMin(data),arrayMax(data));
                                sTemp="n=" + Integer.toString(data[1][2].length);
                                label16.setText(sTemp);

                                panel1.setVisible(true);
                                panel21.setVisible(false);
                                tick=0;
                        }
                }

        }

        /**
         * panel21 receives the current data before it is shown, so text entry starts from the
         * values held in the graphic columns.
         */
        void radioButton2_ItemStateChanged(ItemEvent event)
        {
                if(radioButton2.getState() & !radioButton1.getState() & tick==0) {
                        panel1.setVisible(false);
                        panel21.setData(data);
                        panel21.setVisible(true);
                        tick=1;
                }
        }

        /**
         * Walks every cell of any length, so empty cells add nothing. The bound it returns is
         * shared by all six columns.
         */
        public double arrayMin(double[][][] data) {
                int n = data.length;
                double minVal = 99999;

                for (int i=0; i<n; i++)
                        for (int j=0; j<data[i].length; j++)
                        for (int k=0; k<data[i][j].length; k++) {
                                minVal = Math.min(minVal, data[i][j][k]);

                }
                // Lower bound shared by all six panels: 5% below the smallest value, rounded down.
                // Sample set 1 has minimum 15.556, so 0.95*15.556 = 14.778 gives 14. When every
                // cell is empty the start value survives, and the result is 0, the bottom of the
                // scale that clearing uses.
                return (minVal == 99999) ? 0 : Math.floor(0.95* minVal);
        }

        /**
         * Mirrors arrayMin over the same cells, starting from a negative sentinel so that any real
         * value replaces it.
         */
        public double arrayMax(double[][][] data) {
                int n = data.length;
                double maxVal = -99999;

                for (int i=0; i<n; i++)
                        for (int j=0; j<data[i].length; j++)
                        for (int k=0; k<data[i][j].length; k++) {
                        maxVal = Math.max(maxVal, data[i][j][k]);
                }
                // Upper bound: 5% above the largest value, rounded up. Sample set 1 has maximum
                // 24.444, so 1.05*24.444 = 25.666 gives 26. When every cell is empty the result is
                // 10, the top of the scale that clearing uses.
                return (maxVal == -99999) ? 10 : Math.ceil(1.05* maxVal);
        }

        /**
         * Makes only the view matching the selected index visible. For the figure, radioButton4 (B
         * on the X axis) picks MeanFigDot1 and radioButton3 picks MeanFigRotateDot1.
         */
        void choice1_ItemStateChanged(ItemEvent event)
        {
                if (choice1.getSelectedIndex() == 0) {
                        if (radioButton4.getState()) {
                                MeanFigDot1.setVisible(true);
                                MeanFigRotateDot1.setVisible(false);
                        } else {
                                MeanFigDot1.setVisible(false);
                                MeanFigRotateDot1.setVisible(true);
                        }
                        // The axis chooser is offered only when all six cells hold values, the
                        // same test dataChanged uses before running the analyses.
                        if(data[0][0].length>0 &data[0][1].length>0 &data[0][2].length>0 & data[1][0].length>0 &data[1][1].length>0 &data[1][2].length>0)
                                radioButtonGroupPanel2.setVisible(true);
                        commonality1.setVisible(false);
                        meanTable1.setVisible(false);
                } else if (choice1.getSelectedIndex() == 1) {
                        MeanFigDot1.setVisible(false);
                        MeanFigRotateDot1.setVisible(false);
                        commonality1.setVisible(true);
                        meanTable1.setVisible(false);
                        radioButtonGroupPanel2.setVisible(false);
                } else if (choice1.getSelectedIndex() == 2) {
                        MeanFigDot1.setVisible(false);
                        MeanFigRotateDot1.setVisible(false);
                        commonality1.setVisible(false);
                        meanTable1.setVisible(true);
                        radioButtonGroupPanel2.setVisible(false);
                }
        }

        /**
         * Indices 0 to 5 replace all six cells with a preset, and cell sizes differ between
         * presets; Sample set 2, for example, holds 3, 2, 3, 2, 3 and 4 values.
         */
        void choice2_ItemStateChanged(ItemEvent event)
        {
		if(choice2.getSelectedIndex()==1){
			// For this set the shared scale runs from floor(0.95*19)=floor(18.05)=18 to
			// ceil(1.05*28)=ceil(29.4)=30.
			double []  d1={19,22,21};
			double []  d2={24,26.0};
			double []  d3={22.0,25.0,25.0};
			double []  d4={25.0,27.0};
			double []  d5={22.0,24.0,24.0};
			double []  d6={28.0,25.0,27.0,23.0};
			data[0][0]=d1;
			data[0][1]=d2;
			data[0][2]=d3;
			data[1][0]=d4;
			data[1][1]=d5;
			data[1][2]=d6;

		}else if (choice2.getSelectedIndex()==0){
			// These are the same values the constructor loads, so choosing Sample set 1 restores
			// the opening data.
			double [] d1={20.978,21.648,22.318,23.212,23.659,24.441};
			double [] d2={21.556,20.889,22.0,24.333,23.667,22.889};
			double [] d3={24.444,23.889,23.222,22.667,22.0,21.444};
			double [] d4={15.556,16.222,16.889,17.556,18.222,19.111};
		        double [] d5={16.000,16.778,17.778,15.556,18.444,19.000};
		        double [] d6={15.667,17.000,18.222,18.889,17.778,16.444};
			data[0][0]=d1;
			data[0][1]=d2;
			data[0][2]=d3;
			data[1][0]=d4;
			data[1][1]=d5;
			data[1][2]=d6;
		}else if(choice2.getSelectedIndex()==2){
			double [] d1={19,20,21};
			double [] d2={22,23.0};
			double [] d3={22,25,28.0};
			double [] d4={10,20.0};
			double [] d5={22,23.0};
			double [] d6={28.0,27.7,28.3,30.0,31.7,32.0,32.3};
			data[0][0]=d1;
			data[0][1]=d2;
			data[0][2]=d3;
			data[1][0]=d4;
			data[1][1]=d5;
			data[1][2]=d6;
		}
		else if(choice2.getSelectedIndex()==3){
			double [] d1={3,4,5};
			double [] d2={6,7,8};
			double [] d3={10,11,12};
			double [] d4={3,4,5};
			double [] d5={6,7,8};
			double [] d6={10,11,12,10,11,12,10,11,12,10,11,12};
			data[0][0]=d1;
			data[0][1]=d2;
			data[0][2]=d3;
			data[1][0]=d4;
			data[1][1]=d5;
			data[1][2]=d6;
		}
		else if(choice2.getSelectedIndex()==4){
			double [] d1={6.2,6.0,5.8};
			double [] d2={10.2,9.8};
			double [] d3={19.8,20.2,19.0,21.0};
			double [] d4={20.2,20.4,19.8,18.8,21.2,20.0,19.2,20.8,19.6};
			double [] d5={4,5,5.8,7,8,6.2};
			double [] d6={8.0,8.333,8.667,9.0,9.333,9.667,10.333,10.667,11.0,11.333,11.667,12.0};
			data[0][0]=d1;
			data[0][1]=d2;
			data[0][2]=d3;
			data[1][0]=d4;
			data[1][1]=d5;
			data[1][2]=d6;
		}
		else if(choice2.getSelectedIndex()==5){
			double [] d1={14.9,15.1};
			double [] d2={20.0,19.0,21.0};
			double [] d3={22.2,22.1,21.9,21.0,23.0,21.8};
			double [] d4={20.2,19.0,18.0,21.0,22.0,19.8};
			double [] d5={16,15,14};
			double [] d6={14,12};
			data[0][0]=d1;
			data[0][1]=d2;
			data[0][2]=d3;
			data[1][0]=d4;
			data[1][1]=d5;
			data[1][2]=d6;
		}
		// Every preset fills all six cells, so unlike dataChanged no emptiness test guards the
		// refresh that follows.
		if(choice2.getSelectedIndex()<6){
   			// Only the visible entry surface is updated here. The hidden one is refreshed when the
   			// radio buttons switch: radioButton2 sends data to panel21 and radioButton1 redraws
   			// the columns.
   			if(tick==0){
				dataPanel1.setFig(data[0][0],data[0][0].length,arrayMin(data),arrayMax(data));
				sTemp="n=" + Integer.toString(data[0][0].length);
                                label11.setText(sTemp);

				dataPanel2.setFig(data[0][1],data[0][1].length,arrayMin(data),arrayMax(data));
				sTemp="n=" + Integer.toString(data[0][1].length);
                                label12.setText(sTemp);
				dataPanel3.setFig(data[0][2],data[0][2].length,arrayMin(data),arrayMax(data));
				sTemp="n=" + Integer.toString(data[0][2].length);
                                label13.setText(sTemp);
				dataPanel4.setFig(data[1][0],data[1][0].length,arrayMin(data),arrayMax(data));
				sTemp="n=" + Integer.toString(data[1][0].length);
                                label14.setText(sTemp);
				dataPanel5.setFig(data[1][1],data[1][1].length,arrayMin(data),arrayMax(data));
				sTemp="n=" + Integer.toString(data[1][1].length);
                                label15.setText(sTemp);
				dataPanel6.setFig(data[1][2],data[1][2].length,arrayMin(data),arrayMax(data));
				sTemp="n=" + Integer.toString(data[1][2].length);
                                label16.setText(sTemp);

   			}else
   				panel21.setData(data);
			sampleSize[0] = data[0][0].length;
			sampleSize[1] = data[0][1].length;
			sampleSize[2] = data[0][2].length;
			sampleSize[3] = data[1][0].length;
			sampleSize[4] = data[1][1].length;
			sampleSize[5] = data[1][2].length;
			// Loading a preset always resets fade, so the views below are drawn with it off.
			fade=false;
   			result1.twoanov1.setData(data);
                        result1.setFig(fade);
			// Shown again because clearing or an empty cell may have hidden it earlier.
			if (!radioButtonGroupPanel2.isVisible() & choice1.getSelectedIndex() == 0)
                                radioButtonGroupPanel2.setVisible(true);
			// This comes after twoanov1.setData, so getMeanAB already holds the means of the new
			// preset.
			MeanFigDot1.setData(result1.twoanov1.getMeanAB(),sampleSize,fade);
			MeanFigRotateDot1.setData(result1.twoanov1.getMeanAB(),sampleSize,fade);
			commonality1.twoanov1.setData(data);
			commonality1.setFig(fade);
			meanTable1.setFig(fade,data);
		}else if(choice2.getSelectedIndex()==6){ //blank dataset
			fade=false;
 			data=new double[2][3][0];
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
			}else if (tick==1){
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
         * Acts only on the event in which radioButton3 becomes set and radioButton4 cleared. The
         * chooser is visible only under Figure of Means, so the swap shows there.
         */
        void radioButton3_ItemStateChanged(ItemEvent event)
        {
                if(radioButton3.getState() & !radioButton4.getState()){
                        MeanFigRotateDot1.setVisible(true);
                        MeanFigDot1.setVisible(false);
                }
        }

        /**
         * Acts only on the event in which radioButton4 becomes set and radioButton3 cleared,
         * restoring MeanFigDot1 as the figure shown.
         */
        void radioButton4_ItemStateChanged(ItemEvent event)
        {
                if (!radioButton3.getState() & radioButton4.getState()){
                        MeanFigRotateDot1.setVisible(false);
                        MeanFigDot1.setVisible(true);
                }
        }


}
