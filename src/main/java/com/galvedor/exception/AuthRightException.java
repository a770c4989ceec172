/*
 * Checked exception whose four constructors forward an optional message and cause unchanged to
 * Exception, so callers must declare or catch it.
 */
package com.galvedor.exception;

public class AuthRightException extends Exception {
	private final static long serialVersionUID = 8968686467789290542L;

	
	public  AuthRightException(){
		
	}
	
	public AuthRightException(String message){
		super(message);
	}
	
	public AuthRightException(Throwable cause){
		super(cause);
	}
	
	public AuthRightException(String message,Throwable cause){
		super(message, cause);
	}
}
