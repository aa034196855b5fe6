/*
 * A MyException subtype that can only be built from a message string.
 */
package commonlib.exception;

public class FileAlreadyExistException extends MyException{
	private static final long serialVersionUID = 1L;
	
	public FileAlreadyExistException(String msg){
		super(msg);
	}
}
