package gov.lanvotro.nextgen.common.exception;

import java.util.Iterator;
import java.util.Map;

/**
 * 
 * Web Service exception
 *
 */
public class WSException extends Exception {

    /**
	 * Default serial ID
	 */
	private static final long serialVersionUID = 8389385167489511042L;
	
	/**
	 * System error indicator
	 */
	public static final String SYSTEM_ERROR = "systemError";
    
    /**
     * Business error indicator
     */
    public static final String BUSINESS_ERROR = "businessError";

    /**
     * Type of WS error
     */
    private String type = null;
    
    /**
     * Transaction ID
     */
    private long transactionId = 0;

    /**
     * Error messages, keyed by name
     */
    private Map<String, String> errorMessages = null;
    
    /**
     * Every constructor takes the transaction XML, and it can be replaced later.
     */
    private String transactionXML = null;
    
    public String getTransactionXML() {
		return transactionXML;
	}

	public void setTransactionXML(String transactionXML) {
		this.transactionXML = transactionXML;
	}

	/**
     * Constructor
     * 
     * @param xml
     */
    public WSException(String xml) {
        // The only argument is the XML, not a message, so getMessage() is null and toString()
        // begins with the text null.
        super();
        this.transactionXML = xml;
    }
    
    /**
     * Consturctor
     * 
     * @param msg
     * @param xml
     */
    public WSException(String msg, String xml) {
        super(msg);
        this.transactionXML = xml;
    }

    /**
     * Consturctor
     * 
     * @param msg
     * @param th
     * @param xml
     */
    public WSException(String msg, Throwable th, String xml) {
        // th is kept as the cause.
        super(msg, th);
        this.transactionXML = xml;
    }
    
    /**
     * Consturctor
     * 
     * @param th
     * @param xml
     */
    public WSException(Throwable th, String xml) {
        // The message becomes th.toString(), as Throwable does when only a cause is given.
        super(th);
        this.transactionXML = xml;
    }
    
    /**
     * @return Returns the type.
     */
    public String getType() {
        return type;
    }
    /**
     * @param type The type to set.
     */
    public void setType(String type) {
        this.type = type;
    }
    /**
     * @return Returns the errorMessages.
     */
    public Map<String, String> getErrorMessages() {
        return errorMessages;
    }
    /**
     * @param errorMessages The errorMessages to set.
     */
    public void setErrorMessages(Map<String, String> errorMessages) {
        this.errorMessages = errorMessages;
    }
    /**
     * @return Returns the transactionId.
     */
    public long getTransactionId() {
        // 0 until it is set.
        return transactionId;
    }
    /**
     * @param transactionId The transactionId to set.
     */
    public void setTransactionId(long transactionId) {
        this.transactionId = transactionId;
    }
    
    /**
     * Writes the message line, CRLF, then each entry as key = value. Entries follow the map's
     * iteration order.
     */
    @Override
    public String toString()
    {        
        StringBuffer buffer = new StringBuffer();                
        buffer.append(this.getLocalizedMessage());
        buffer.append("\r\n");
        // With no map set, only the message line is written.
        if(errorMessages != null)
        {
            buffer.append("Error Details - ");            
            Iterator<String> itr = errorMessages.keySet().iterator();
            while(itr.hasNext())
            {
                String key = itr.next();
                String value = errorMessages.get(key);
                buffer.append(key).append(" = ").append(value);
                if(itr.hasNext()) buffer.append(", ");
            }
        }        
        return buffer.toString();        
    }
}
