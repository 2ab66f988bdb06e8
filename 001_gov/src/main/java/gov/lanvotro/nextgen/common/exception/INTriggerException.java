/*
 * Checked exception that prefixes its message, so timeout becomes INTriggerException: timeout.
 */
package gov.lanvotro.nextgen.common.exception;

public class INTriggerException extends Exception
{

    public INTriggerException()
{
   super();
}

public INTriggerException(String excepMessage)
{
   super("INTriggerException: "+excepMessage);
}

}
