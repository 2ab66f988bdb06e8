package gov.lanvotro.nextgen.common.cargo.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TmTaskStatusCargo;
import gov.lanvotro.nextgen.common.util.StringUtils;

import java.sql.Timestamp;

/**
 * This class represents the Custom Cargo variables
 * of a task status search result
 * 
 *
 */

public class TmTaskStatusSearchResultCustomCargo extends TmTaskStatusCargo {

    /**
     * Changing this value makes earlier serialized instances fail to deserialize with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = 3387004909576254042L;
    private String officeName;
    private String clientName;
    private String hhComposition;
    private String programs;
    /**
     * toUpdate starts as the text "False", not null, so a null check does not detect a value that
     * was never set. Compare the text instead.
     */
    private String toUpdate="False";
    private String completedByUser;
    /**
     * This feeds the age shown by getIndvName. The Timestamp is kept by reference, so later
     * changes to the passed object alter that age.
     */
    private Timestamp dateOfBirth;
    private String gender;
    
    /**
     * @return the hhComposition
     */
    public String getHhComposition() {
        return hhComposition;
    }
    /**
     * @param hhComposition the hhComposition to set
     */
    public void setHhComposition(String hhComposition) {
        this.hhComposition = hhComposition;
    }
    /**
     * @return the programs
     */
    public String getPrograms() {
        return programs;
    }
    /**
     * @param programs the programs to set
     */
    public void setPrograms(String programs) {
        this.programs = programs;
    }
    /**
     * @return the toUpdate
     */
    public String getToUpdate() {
        return toUpdate;
    }
    /**
     * @param toUpdate the toUpdate to set
     */
    public void setToUpdate(String toUpdate) {
        this.toUpdate = toUpdate;
    }
    /**
     * @return the officeName
     */
    public String getOfficeName() {
        return officeName;
    }
    /**
     * @param officeName the officeName to set
     */
    public void setOfficeName(String officeName) {
        this.officeName = officeName;
    }
    /**
     * @return the clientName
     */
    public String getClientName() {
        return clientName;
    }
    /**
     * @param clientName the clientName to set
     */
    public void setClientName(String clientName) {
        this.clientName = clientName;
    }
    /**
     * @return the completedByUser
     */
    public String getCompletedByUser() {
        return completedByUser;
    }
    /**
     * @param completedByUser the completedByUser to set
     */
    public void setCompletedByUser(String completedByUser) {
        this.completedByUser = completedByUser;
    }
	/**
	 * @return the dateOfBirth
	 */
	public Timestamp getDateOfBirth() {
		return dateOfBirth;
	}
	/**
	 * @param dateOfBirth the dateOfBirth to set
	 */
	public void setDateOfBirth(Timestamp dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}
	/**
	 * @return the gender
	 */
	public String getGender() {
		return gender;
	}
	/**
	 * @param gender the gender to set
	 */
	public void setGender(String gender) {
		this.gender = gender;
	}
	
	/**
	 * Client name followed by age and gender, or null without a client name
	 */
	public String getIndvName() {
		StringBuffer clientName = new StringBuffer();
		// An empty client name returns null at once, so age and gender are never computed for such
		// rows.
		if(StringUtils.isEmpty(this.clientName)){
			return null;
		}
		clientName.append(this.clientName);
		
		// Only the date of birth is set on this cargo; it is used solely to derive the age.
		DcIndvCargo dcIndvCargo = new DcIndvCargo();
		dcIndvCargo.setDobDt(dateOfBirth);
		// Name, age and gender are joined with no separator: client name "ABC", age 7 and gender
		// "F" give "ABC7F". A null gender appends the text "null".
		clientName.append(dcIndvCargo.getAge()).append(gender);
		return clientName.toString();
	}
  
}
