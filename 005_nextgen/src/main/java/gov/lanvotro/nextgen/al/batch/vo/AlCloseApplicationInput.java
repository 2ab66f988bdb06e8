package gov.lanvotro.nextgen.al.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.AlCloseApplicationCargo;

import java.io.Serializable;

/**
 * Serializable input holding a cargo and a flag. Serializing an instance also needs the cargo it
 * holds to be serializable.
 */
public class AlCloseApplicationInput implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Primitive, so it defaults to false, unlike the Boolean flag in the other input classes.
	 */
	private boolean isHMKUser;

	private AlCloseApplicationCargo alCloseApplicationCargo;

	/**
	 * Getter for isHMKUser
	 * 
	 * @return
	 */
	public boolean isHMKUser() {
		return isHMKUser;
	}

	/**
	 * Setter for isHMKUser
	 * 
	 * @param isHMKUser
	 */
	public void setHMKUser(boolean isHMKUser) {
		this.isHMKUser = isHMKUser;
	}

	/**
	 * @return the alCloseApplicationCargo
	 */
	public AlCloseApplicationCargo getAlCloseApplicationCargo() {
		return alCloseApplicationCargo;
	}

	/**
	 * @param alCloseApplicationCargo
	 *            the alCloseApplicationCargo to set
	 */
	public void setAlCloseApplicationCargo(AlCloseApplicationCargo alCloseApplicationCargo) {
		this.alCloseApplicationCargo = alCloseApplicationCargo;
	}
}
