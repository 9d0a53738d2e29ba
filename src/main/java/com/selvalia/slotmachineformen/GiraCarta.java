/*
 * Draws a random card index from 0 to MainActivity.NUMERO_CARTE minus one.
 */
package com.selvalia.slotmachineformen;

public class GiraCarta {
	
	public GiraCarta()
	{
		
	}	
	
	public int giraCarta()
	{
	    return (int)(Math.random()*MainActivity.NUMERO_CARTE);
	}
}
