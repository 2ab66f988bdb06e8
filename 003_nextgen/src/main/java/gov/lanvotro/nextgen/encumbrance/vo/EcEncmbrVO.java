/*
 * Holds one encumbrance row's column values as a serializable value object with plain getters and
 * setters, and offers three separate tests of sameness over them. equals and hashCode combine the
 * superclass state with the key pair encmbrId and srvcDt, so two objects that share those keys but
 * differ in amounts are still equal and hash alike. equalsIgnoreHistory checks only that key pair,
 * and dataChanged compares every column except rowid to decide whether an update is needed. rowid
 * is carried but is left out of all three comparisons and of toString.
 */
package gov.lanvotro.nextgen.encumbrance.vo;

public class EcEncmbrVO
	extends gov.lanvotro.nextgen.encumbrance.persistence.vo.AbstractType1VO
	implements java.io.Serializable
{

	private char activeSw;

	private double dayType1Rate;

	private double dayType1Units;

	private double dayType2Rate;

	private double dayType2Units;

	private long encmbrId;

	private double fundsRecDiffAmt;

	/**
	 * Forms the key together with encmbrId; it may be null, and every comparison below treats two
	 * null stamps as matching.
	 */
	private java.sql.Timestamp srvcDt;

	private String statusCd;

	private double totalEncmbrAmt;

	private String rowid;

	public EcEncmbrVO() 
	{
	}

	public char getActiveSw() {

		return activeSw;
	}

	public void setActiveSw( char activeSw ) {

		this.activeSw = activeSw;
	}

	public double getDayType1Rate() {

		return dayType1Rate;
	}

	public void setDayType1Rate( double dayType1Rate ) {

		this.dayType1Rate = dayType1Rate;
	}

	public double getDayType1Units() {

		return dayType1Units;
	}

	public void setDayType1Units( double dayType1Units ) {

		this.dayType1Units = dayType1Units;
	}

	public double getDayType2Rate() {

		return dayType2Rate;
	}

	public void setDayType2Rate( double dayType2Rate ) {

		this.dayType2Rate = dayType2Rate;
	}

	public double getDayType2Units() {

		return dayType2Units;
	}

	public void setDayType2Units( double dayType2Units ) {

		this.dayType2Units = dayType2Units;
	}

	public long getEncmbrId() {
		
		return encmbrId;
	}

	public void setEncmbrId( long encmbrId ) {

		this.encmbrId = encmbrId;
	}

	public double getFundsRecDiffAmt() {

		return fundsRecDiffAmt;
	}

	public void setFundsRecDiffAmt( double fundsRecDiffAmt ) {

		this.fundsRecDiffAmt = fundsRecDiffAmt;
	}

	public java.sql.Timestamp getSrvcDt() {

		return srvcDt;
	}

	public void setSrvcDt( java.sql.Timestamp srvcDt ) {

		this.srvcDt = srvcDt;
	}

	public String getStatusCd() {

		return statusCd;
	}

	public void setStatusCd( String statusCd ) {

		this.statusCd = statusCd;
	}

	public double getTotalEncmbrAmt() {

		return totalEncmbrAmt;
	}

	public void setTotalEncmbrAmt( double totalEncmbrAmt ) {

		this.totalEncmbrAmt = totalEncmbrAmt;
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
		// The same instance counts as unchanged; null, another type, or any differing column falls
		// through to return true.
		if ( obj == this ) return false;
		if ( obj instanceof EcEncmbrVO )
		{
			EcEncmbrVO otherKey = ( EcEncmbrVO ) obj;
			// Doubles are compared with ==, so 0.0 and -0.0 match, while a NaN in either object
			// always counts as a change; superclass state is not compared here.
			if ( this.activeSw == otherKey.activeSw &&
			this.dayType1Rate == otherKey.dayType1Rate &&
			this.dayType1Units == otherKey.dayType1Units &&
			this.dayType2Rate == otherKey.dayType2Rate &&
			this.dayType2Units == otherKey.dayType2Units &&
			this.encmbrId == otherKey.encmbrId &&
			this.fundsRecDiffAmt == otherKey.fundsRecDiffAmt &&
			(this.srvcDt == null ? otherKey.srvcDt == null : this.srvcDt.equals( otherKey.srvcDt ) ) &&
			(this.statusCd == null ? otherKey.statusCd == null : this.statusCd.equals( otherKey.statusCd ) ) &&
			this.totalEncmbrAmt == otherKey.totalEncmbrAmt )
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
		// Uses only the key pair, so two rows with equal keys match even when their amounts,
		// status or superclass state differ.
		if ( obj == this ) return true;
		if ( obj instanceof EcEncmbrVO )
		{
			EcEncmbrVO otherKey = ( EcEncmbrVO ) obj;
			if ( this.encmbrId == otherKey.encmbrId &&
			(this.srvcDt == null ? otherKey.srvcDt == null : this.srvcDt.equals( otherKey.srvcDt ) ) )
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
		// The starting value of 1 is overwritten, so the superclass hash is the seed that the key
		// fields are mixed into.
		hashcode = super.hashCode();
		// The cast keeps only the low 32 bits, so encmbrId 4294967297 contributes 1, the same as
		// encmbrId 1.
		hashcode = 31 * hashcode + (int)(encmbrId);
		// A null srvcDt contributes a fixed 1 instead of throwing, matching the null-tolerant
		// check in equals.
		hashcode = 31 * hashcode + (srvcDt != null ? srvcDt.hashCode() : 1);
		return hashcode;
	}

	/**
	 * Compares the superclass state and the key elements
	 */
	public boolean equals( Object obj )
	{
		if ( obj == this ) return true;
		if ( obj instanceof EcEncmbrVO )
		{
			EcEncmbrVO otherKey = ( EcEncmbrVO ) obj;
			// super.equals runs first and short-circuits the key checks; the instanceof test above
			// also accepts subclass instances.
			if ( (super.equals( obj )) && ( this.encmbrId == otherKey.encmbrId) &&
				 (this.srvcDt == null ? otherKey.srvcDt == null : this.srvcDt.equals( otherKey.srvcDt ) ) )
			{
				return true;
			}
		}
		return false;
	}

	public String toString()
	{
		// Prints every data column in declaration order, then appends the superclass text; rowid
		// is not printed.
		return
		"EcEncmbr:"+"activeSw="+activeSw+","+
		"dayType1Rate="+dayType1Rate+","+
		"dayType1Units="+dayType1Units+","+
		"dayType2Rate="+dayType2Rate+","+
		"dayType2Units="+dayType2Units+","+
		"encmbrId="+encmbrId+","+
		"fundsRecDiffAmt="+fundsRecDiffAmt+","+
		"srvcDt="+srvcDt+","+
		"statusCd="+statusCd+","+
		"totalEncmbrAmt="+totalEncmbrAmt+","+
		super.toString();
	}
}
