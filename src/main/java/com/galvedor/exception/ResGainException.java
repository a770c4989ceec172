/*
 * Checked exception with four pass-through constructors; the no-argument form leaves both message
 * and cause null.
 */
package com.galvedor.exception;

public class ResGainException extends Exception {
	private final static long serialVersionUID = 8968686467789290542L;

	
	public  ResGainException(){
		
	}
	
	public ResGainException(String message){
		super(message);
	}
	
	public ResGainException(Throwable cause){
		super(cause);
	}
	
	public ResGainException(String message,Throwable cause){
		super(message, cause);
	}
}
