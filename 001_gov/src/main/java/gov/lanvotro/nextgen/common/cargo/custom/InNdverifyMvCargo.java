/*
 * Carries one IN_NDVERIFY_MV record as a mutable JavaBean extending AuditType0Cargo, one private
 * field per column with a getter and setter that assign and return the value as is. There is no
 * validation, conversion or defensive copying. Because no method touches more than one field,
 * properties can be set in any order. Unset String and Timestamp properties read as null, numbers
 * read as 0, and chars read as the NUL character.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IN_NDVERIFY_MV: a property per column, named as the column in camel case.
 */
public class InNdverifyMvCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Fixed so the serial identifier stays the same across recompiles. Adding a field keeps older
	 * streams readable, with the new field left at its default.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Ends in InNdverifyMv without the Cargo suffix, so it does not equal getClass().getName().
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InNdverifyMv";

	private String address;
	private String auditId;
	private String city;
	private Timestamp currentAsOfDt;
	private String damage;
	private Timestamp dateSearched;
	private Timestamp dobDt;
	private String driverId;
	private Timestamp expirationDt;
	private String firstName;
	private String gender;
	private long indvId;
	private String lastName;
	private String make;
	private char markMatched;
	private String model;
	/**
	 * odometer and odometerDt are set separately, and nothing keeps the reading and its Timestamp
	 * in step.
	 */
	private long odometer;
	private Timestamp odometerDt;
	private String plate;
	private char rank;
	private Timestamp receiveDt;
	private String recordType;
	private String resultReturned;
	private String searchedBy;
	/**
	 * An int, unlike the long fields of this class, so values above 2147483647 cannot be stored.
	 */
	private int sequenceNum;
	private String sourceId;
	private long ssn;
	private String state;
	/**
	 * The field is named VIn. JavaBeans keep a name whose first two letters are capitals exactly
	 * as written, so introspection sees the property as VIn through getVIn and setVIn, not as vIn.
	 */
	private String VIn;
	/**
	 * A char holds exactly one character, so a longer identifier cannot be stored in vehicleId. It
	 * reads as the NUL character until set.
	 */
	private char vehicleId;
	private String vehicleType;
	private long year;
	private String zipCd;

	/**
	 * No setter pairs with this getter, so TYPE appears as a read-only bean property.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public String getAddress()
	{
		return address;
	}

	public void setAddress(String address)
	{
		this.address = address;
	}

	public String getAuditId()
	{
		return auditId;
	}

	public void setAuditId(String auditId)
	{
		this.auditId = auditId;
	}

	public String getCity()
	{
		return city;
	}

	public void setCity(String city)
	{
		this.city = city;
	}

	public Timestamp getCurrentAsOfDt()
	{
		return currentAsOfDt;
	}

	public void setCurrentAsOfDt(Timestamp currentAsOfDt)
	{
		this.currentAsOfDt = currentAsOfDt;
	}

	public String getDamage()
	{
		return damage;
	}

	public void setDamage(String damage)
	{
		this.damage = damage;
	}

	public Timestamp getDateSearched()
	{
		return dateSearched;
	}

	public void setDateSearched(Timestamp dateSearched)
	{
		this.dateSearched = dateSearched;
	}

	public Timestamp getDobDt()
	{
		return dobDt;
	}

	public void setDobDt(Timestamp dobDt)
	{
		this.dobDt = dobDt;
	}

	public String getDriverId()
	{
		return driverId;
	}

	public void setDriverId(String driverId)
	{
		this.driverId = driverId;
	}

	public Timestamp getExpirationDt()
	{
		return expirationDt;
	}

	public void setExpirationDt(Timestamp expirationDt)
	{
		this.expirationDt = expirationDt;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public String getGender()
	{
		return gender;
	}

	public void setGender(String gender)
	{
		this.gender = gender;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public String getMake()
	{
		return make;
	}

	public void setMake(String make)
	{
		this.make = make;
	}

	public char getMarkMatched()
	{
		return markMatched;
	}

	public void setMarkMatched(char markMatched)
	{
		this.markMatched = markMatched;
	}

	public String getModel()
	{
		return model;
	}

	public void setModel(String model)
	{
		this.model = model;
	}

	public long getOdometer()
	{
		return odometer;
	}

	public void setOdometer(long odometer)
	{
		this.odometer = odometer;
	}

	public Timestamp getOdometerDt()
	{
		return odometerDt;
	}

	/**
	 * Keeps the caller's Timestamp reference, so later changes to that object also change what
	 * getOdometerDt returns.
	 */
	public void setOdometerDt(Timestamp odometerDt)
	{
		this.odometerDt = odometerDt;
	}

	public String getPlate()
	{
		return plate;
	}

	public void setPlate(String plate)
	{
		this.plate = plate;
	}

	public char getRank()
	{
		return rank;
	}

	public void setRank(char rank)
	{
		this.rank = rank;
	}

	public Timestamp getReceiveDt()
	{
		return receiveDt;
	}

	public void setReceiveDt(Timestamp receiveDt)
	{
		this.receiveDt = receiveDt;
	}

	public String getRecordType()
	{
		return recordType;
	}

	public void setRecordType(String recordType)
	{
		this.recordType = recordType;
	}

	public String getResultReturned()
	{
		return resultReturned;
	}

	public void setResultReturned(String resultReturned)
	{
		this.resultReturned = resultReturned;
	}

	public String getSearchedBy()
	{
		return searchedBy;
	}

	public void setSearchedBy(String searchedBy)
	{
		this.searchedBy = searchedBy;
	}

	public int getSequenceNum()
	{
		return sequenceNum;
	}

	public void setSequenceNum(int sequenceNum)
	{
		this.sequenceNum = sequenceNum;
	}

	public String getSourceId()
	{
		return sourceId;
	}

	public void setSourceId(String sourceId)
	{
		this.sourceId = sourceId;
	}

	public long getSsn()
	{
		return ssn;
	}

	public void setSsn(long ssn)
	{
		this.ssn = ssn;
	}

	public String getState()
	{
		return state;
	}

	public void setState(String state)
	{
		this.state = state;
	}

	public String getVIn()
	{
		return VIn;
	}

	public void setVIn(String VIn)
	{
		this.VIn = VIn;
	}

	public char getVehicleId()
	{
		return vehicleId;
	}

	public void setVehicleId(char vehicleId)
	{
		this.vehicleId = vehicleId;
	}

	public String getVehicleType()
	{
		return vehicleType;
	}

	public void setVehicleType(String vehicleType)
	{
		this.vehicleType = vehicleType;
	}

	public long getYear()
	{
		return year;
	}

	public void setYear(long year)
	{
		this.year = year;
	}

	public String getZipCd()
	{
		return zipCd;
	}

	/**
	 * Like the other setters, this assigns without any check, so passing null clears the zip code.
	 */
	public void setZipCd(String zipCd)
	{
		this.zipCd = zipCd;
	}
}
