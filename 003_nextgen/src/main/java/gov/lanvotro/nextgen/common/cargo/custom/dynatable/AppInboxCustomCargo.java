package gov.lanvotro.nextgen.common.cargo.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.AppInboxCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.ICaseDataChangeCargo;

import java.io.Serializable;

/**
 * Inbox cargo that adds a display name and a link message to its parent. It reports no case data
 * change for any other cargo, null included, because it never reads the argument.
 */
public class AppInboxCustomCargo extends AppInboxCargo implements Serializable,
		ICaseDataChangeCargo {
	
	private static final long serialVersionUID = 3387004909576254042L;
	
	private String name;
	private String linkMsg;
	
	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return this.name;
	}

	public void setLinkMsg(String linkMsg) {
		this.linkMsg = linkMsg;
	}
	
	public String getLinkMsg(){
		return linkMsg;
	}
	
	public boolean isCaseDataChanged(ICaseDataChangeCargo other) {
		return false;
	}

}
