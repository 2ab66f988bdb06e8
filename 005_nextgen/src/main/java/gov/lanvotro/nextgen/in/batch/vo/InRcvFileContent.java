package gov.lanvotro.nextgen.in.batch.vo;

import java.util.ArrayList;
import java.util.List;

/**This Class will take care of InRcvFileContent
 * 
 *
 */

public class InRcvFileContent {

	/**
	 * This class holds one parsed file: the header, the detail rows and the trailer, all of the
	 * InRcvEBTDlyAct types.
	 */
	private List<InRcvEBTDlyActResponseInput> detailsRecordsList;
	
	private InRcvEBTDlyActHeaderInput 	headerInput;
	
	private InRcvEBTDlyActTrailerInput 	trailorInput;

	/**
	 * @return the detailsRecordsList
	 */
	public List<InRcvEBTDlyActResponseInput> getDetailsRecordsList() {
		
		// The list is created lazily, so this getter never returns null. Callers can add to the
		// returned list directly, and the additions stay because the new list is stored. After
		// setDetailsRecordsList(null), the next call returns a fresh empty list.
		if(null==detailsRecordsList){
			detailsRecordsList = new ArrayList<InRcvEBTDlyActResponseInput>();
		}
		
		return detailsRecordsList;
	}

	/**
	 * @return the headerInput
	 */
	public InRcvEBTDlyActHeaderInput getHeaderInput() {
		return headerInput;
	}

	/**
	 * @param headerInput the headerInput to set
	 */
	
	public void setHeaderInput(InRcvEBTDlyActHeaderInput headerInput) {
		this.headerInput = headerInput;
	}

	/**
	 * @return the trailorInput
	 */
	public InRcvEBTDlyActTrailerInput getTrailorInput() {
		return trailorInput;
	}
	
	/**
	 * @param trailorInput the trailorInput to set
	 */
	public void setTrailorInput(InRcvEBTDlyActTrailerInput trailorInput) {
		this.trailorInput = trailorInput;
	}
	
	/**
	 * @param detailsRecordsList the detailsRecordsList to set
	 */
	public void setDetailsRecordsList(List<InRcvEBTDlyActResponseInput> detailsRecordsList) {
		// The list is stored by reference. Later changes made by the caller show through this
		// object.
		this.detailsRecordsList = detailsRecordsList;
	}

	@Override
	public String toString() {
		return "InRcvFileContent [detailsRecordsList=" + detailsRecordsList + ", headerInput=" + headerInput
				+ ", trailorInput=" + trailorInput + "]";
	}
	
	
	
	
}
