package gov.lanvotro.nextgen.framework.exception;

import java.util.List;

/**
 * Validation failure of the application: holds the message codes, the values for the
 * placeholders of those messages, optionally the fields in error, and an object handed back to
 * the caller (for example the page's answer map).
 */
public class GenericValidationException extends GenericException
{
	private static final long serialVersionUID = 1L;

	private List exceptionCode = null;
	private List placeValues = null;
	private List fields = null;
	private Object returnObject = null;

	public GenericValidationException()
	{
		super();
	}

	public GenericValidationException(String message)
	{
		super(message);
	}

	public GenericValidationException(List exceptionCode, List placeValues)
	{
		super(String.valueOf(exceptionCode));
		this.exceptionCode = exceptionCode;
		this.placeValues = placeValues;
	}

	public GenericValidationException(List exceptionCode, List placeValues, List fields)
	{
		this(exceptionCode, placeValues);
		this.fields = fields;
	}

	public GenericValidationException(List exceptionCode, List placeValues, Throwable cause)
	{
		this(exceptionCode, placeValues);
		initCause(cause);
	}

	public List getExceptionCode()
	{
		return exceptionCode;
	}

	/**
	 * @return the message code at the given position, or null when there is none
	 */
	public String getExceptionCode(int index)
	{
		if (exceptionCode == null || index < 0 || index >= exceptionCode.size())
		{
			return null;
		}
		Object code = exceptionCode.get(index);
		return code == null ? null : code.toString();
	}

	public void setExceptionCode(List exceptionCode)
	{
		this.exceptionCode = exceptionCode;
	}

	public List getPlaceValues()
	{
		return placeValues;
	}

	public void setPlaceValues(List placeValues)
	{
		this.placeValues = placeValues;
	}

	public List getFields()
	{
		return fields;
	}

	public void setFields(List fields)
	{
		this.fields = fields;
	}

	public Object getReturnObject()
	{
		return returnObject;
	}

	public void setReturnObject(Object returnObject)
	{
		this.returnObject = returnObject;
	}
}
