/*
 * Opens a new Factorial window each time button_Begin is called.
 */
package ralsabex;

public class FactorialApplet extends begin
{
	public void button_Begin() { 
		Factorial ff			= new Factorial(); 
		ff.show();
	}
}
