/*
 * Carries one process-type row's column values as a serializable value object with accessors and
 * three comparison methods. The key used by equals, hashCode and equalsIgnoreHistory is chgType,
 * processId, processTypeId and rowid, while convSw and processType stay out of it. dataChanged
 * compares all five data columns but not rowid, so two objects that differ only in rowid are
 * unequal by equals yet report no data change. equals and hashCode also fold in the superclass
 * state, which equalsIgnoreHistory skips.
 */
package gov.lanvotro.nextgen.encumbrance.vo;

public class EcProcessTypeVO
	extends gov.lanvotro.nextgen.encumbrance.persistence.vo.AbstractType1VO
	implements java.io.Serializable
{

	private String chgType;

	private char convSw;

	private String processId;

	private char processType;

	private long processTypeId;

	private String rowid;

	public EcProcessTypeVO() 
	{
	}

	public String getChgType() {

		return chgType;
	}

	public void setChgType( String chgType ) {

		this.chgType = chgType;
	}

	public char getConvSw() {

		return convSw;
	}

	public void setConvSw( char convSw ) {

		this.convSw = convSw;
	}

	public String getProcessId() {

		return processId;
	}

	public void setProcessId( String processId ) {

		this.processId = processId;
	}

	public char getProcessType() {

		return processType;
	}

	public void setProcessType( char processType ) {

		this.processType = processType;
	}

	public long getProcessTypeId() {

		return processTypeId;
	}

	public void setProcessTypeId( long processTypeId ) {

		this.processTypeId = processTypeId;
	}

	public String getRowid() {

		return rowid;
	}

	public void setRowid( String rowid ) {

		this.rowid = rowid;
	}

	/**
	 * Compare the column values (except rowid), Element by Element.
	 * Intended for Update Detection
	 * 
	 * Returns true if any compared element is different
	 */
	public boolean dataChanged( Object obj )
	{
		// The same instance counts as unchanged; null or another type is reported as changed.
		if ( obj == this ) return false;
		if ( obj instanceof EcProcessTypeVO )
		{
			EcProcessTypeVO otherKey = ( EcProcessTypeVO ) obj;
			// Strings are compared null-safely with equals, chars and the long id with ==; any one
			// mismatch makes the method return true.
			if ( (this.chgType == null ? otherKey.chgType == null : this.chgType.equals( otherKey.chgType ) ) &&
			this.convSw == otherKey.convSw &&
			(this.processId == null ? otherKey.processId == null : this.processId.equals( otherKey.processId ) ) &&
			this.processType == otherKey.processType &&
			this.processTypeId == otherKey.processTypeId )
			{
				return false;
			}
		}
		return true;
	}

	/**
	 * Compares the key elements only, without the superclass state.
	 */
	public boolean equalsIgnoreHistory( Object obj )
	{
		if ( obj == this ) return true;
		if ( obj instanceof EcProcessTypeVO )
		{
			EcProcessTypeVO otherKey = ( EcProcessTypeVO ) obj;
			// rowid takes part in this key check even though dataChanged skips it, and convSw and
			// processType are not checked.
			if ( (this.chgType == null ? otherKey.chgType == null : this.chgType.equals( otherKey.chgType ) ) &&
			(this.processId == null ? otherKey.processId == null : this.processId.equals( otherKey.processId ) ) &&
			this.processTypeId == otherKey.processTypeId &&
			(this.rowid == null ? otherKey.rowid == null : this.rowid.equals( otherKey.rowid ) ) )
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Hashes the superclass state and the key elements
	 */
	public int hashCode()
	{
		int hashcode = 1;
		hashcode = super.hashCode();
		// Hashes exactly the four fields that equals tests after super.equals, each null string
		// contributing a fixed 1.
		hashcode = 31 * hashcode + (chgType != null ? chgType.hashCode() : 1);
		hashcode = 31 * hashcode + (processId != null ? processId.hashCode() : 1);
		// Only the low 32 bits of the id survive the cast, so processTypeId 4294967296 contributes
		// 0, the same as processTypeId 0.
		hashcode = 31 * hashcode + (int)(processTypeId);
		hashcode = 31 * hashcode + (rowid != null ? rowid.hashCode() : 1);
		return hashcode;
	}

	/**
	 * Compares the superclass state and the key elements
	 */
	public boolean equals( Object obj )
	{
		if ( obj == this ) return true;
		if ( obj instanceof EcProcessTypeVO )
		{
			EcProcessTypeVO otherKey = ( EcProcessTypeVO ) obj;
			// super.equals is evaluated first, so a superclass mismatch returns false before any
			// key field is looked at.
			if ( (super.equals( obj )) && ( (this.chgType == null ? otherKey.chgType == null : this.chgType.equals( otherKey.chgType ) ) &&
				 (this.processId == null ? otherKey.processId == null : this.processId.equals( otherKey.processId ) ) &&
				 this.processTypeId == otherKey.processTypeId &&
				 (this.rowid == null ? otherKey.rowid == null : this.rowid.equals( otherKey.rowid ) ) ) )
			{
				return true;
			}
		}
		return false;
	}

	public String toString()
	{
		// Unlike the comparisons, toString includes convSw and processType, and it prints rowid
		// before the superclass text.
		return
		"EcProcessType:"+"chgType="+chgType+","+
		"convSw="+convSw+","+
		"processId="+processId+","+
		"processType="+processType+","+
		"processTypeId="+processTypeId+","+
		"rowid="+rowid+","+
		super.toString();
	}
}
