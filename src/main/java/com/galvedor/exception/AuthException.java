package com.galvedor.exception;

/**
 * Checked exception, so any method that throws it must declare it; the four constructors pass the
 * message and cause straight to Exception.
 */
public class AuthException extends Exception {
	private final static long serialVersionUID = 8968686467789290542L;

	
	public  AuthException(){
		
	}
	
	public AuthException(String message){
		super(message);
	}
	
	public AuthException(Throwable cause){
		super(cause);
	}
	
	public AuthException(String message,Throwable cause){
		super(message, cause);
	}
}
