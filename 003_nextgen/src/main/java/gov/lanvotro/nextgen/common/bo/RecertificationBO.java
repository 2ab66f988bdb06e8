package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdCaseRecertDatesCollection;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.Map;

public class RecertificationBO implements IRecertificationBO{
	
	private Connection conn = null;
	
	private static final String trackCodeDC = "DC";
	private static final String trackCodeSH = "SH";
	private static final String trackCodeCO = "CO";	
	
	public void updateRecerts(EdCaseRecertDatesCargo edCaseRecertDatesCargo, Map aUserData)
			throws ApplicationException {
			
		
		String rdDateCheck = null;	
		boolean dcEndDt = false;
		
		
		String trackCode = (String)aUserData.get("TRACK_CODE");
		
		if(aUserData.containsKey("DATEGRANTED"))
		rdDateCheck = (String)aUserData.get("DATEGRANTED");		
		
		if(aUserData.containsKey("ENDDATE"))
		dcEndDt = (Boolean)aUserData.get("ENDDATE");
			
		
		
		if(aUserData.get("CONNECTION")!=null)
		{
			Connection temp =(Connection)aUserData.get("CONNECTION");
			conn=temp; 
		}	
		
		if(edCaseRecertDatesCargo == null)
			throw new ApplicationException("Empty cargo provided");
		
		if(trackCode == null)
			throw new ApplicationException("Invalid Track Code");
		
		if(trackCode != null && (trackCode.trim().length() == 0 || trackCode.trim().length() != 2))
			throw new ApplicationException("Invalid Track Code");
		
				
		boolean validate = validateData(edCaseRecertDatesCargo, trackCode, dcEndDt);
		
		if(!validate)
			throw new ApplicationException("Improper update values passed in cargo");
		
		if(rdDateCheck != null && "DELETE_GRANTED".equalsIgnoreCase(rdDateCheck))
		  try
		  {
			updateRecerts(edCaseRecertDatesCargo, trackCode, dcEndDt,aUserData );
		  }
		  catch ( Exception se )
			{
				throw new ApplicationException(se.getMessage());
			}	
		else
			try{
				updateRecerts(edCaseRecertDatesCargo, trackCode, dcEndDt);
				}
		catch(Exception e){
			throw new ApplicationException(e.getMessage(), e);
		}				   
	}
	
	private boolean validateData(EdCaseRecertDatesCargo edCaseRecertDatesCargo, String trackCode, boolean endDate){
		boolean returnValue = true;
		boolean updateReviewPendingCd = false;
		boolean updateForm1830 = false;
		boolean updateForm1046 = false;
		
		if(edCaseRecertDatesCargo.getCaseNum() == 0)
			returnValue = false;
		
		if(edCaseRecertDatesCargo.getEdgNum() == 0){			
			if(trackCode.equals(trackCodeDC)&&endDate){
				if(edCaseRecertDatesCargo.getEffEndDt() == null)
					returnValue = false;
			}
			else
				returnValue = false;

		}
			
		
		if(trackCode.equals(trackCodeDC)&&!endDate && edCaseRecertDatesCargo.getRecertReviewStartDt() == null)
				returnValue = false;
		
		
		if(trackCode.equals(trackCodeCO)){
			if(edCaseRecertDatesCargo.getForm1830PrintDt() != null && edCaseRecertDatesCargo.getForm1830DueDt() != null)
				updateForm1830 = true;
			if(!updateForm1830 && edCaseRecertDatesCargo.getForm1046PrintDt() != null && edCaseRecertDatesCargo.getForm1046DueDt() != null)
				updateForm1046 = true;
			if(!updateForm1830 && !updateForm1046){
				if(edCaseRecertDatesCargo.getForm2240PrintDt() == null && edCaseRecertDatesCargo.getForm2240DueDt() == null)
					returnValue = false;
			}			
		}
		
		if(trackCode.equals(trackCodeSH)){
			if(conn != null){
				if(edCaseRecertDatesCargo.getReviewPendingCd() != null && edCaseRecertDatesCargo.getAppointmentSchedSw() != ' ')
					updateReviewPendingCd = true;
				if(!updateReviewPendingCd && edCaseRecertDatesCargo.getForm1046ReceivedDt() == null){
					if(edCaseRecertDatesCargo.getForm2240ReceivedDt() == null)
						if(edCaseRecertDatesCargo.getReviewPacketReceivedDt() == null)
							returnValue = false;
				}
			}
			if(conn == null){
				if(edCaseRecertDatesCargo.getAppointmentSchedSw()== ' ')
					returnValue = false;
			}
		}
		
		return returnValue;
		
	}
	
	
	
	private void updateRecerts(EdCaseRecertDatesCargo edCaseRecertDatesCargo, String trackCode, boolean dcEndDt)
		throws ApplicationException, FrameworkException, EDBCException, Exception {
		
		EdCaseRecertDatesCollection recertCol = new EdCaseRecertDatesCollection(conn);
		Object[] list = new Object[2];
		list[0] = new Long(edCaseRecertDatesCargo.getCaseNum());
		list[1] = new Long(edCaseRecertDatesCargo.getEdgNum());
		EdCaseRecertDatesCargo[] recertsCargo = (EdCaseRecertDatesCargo[])recertCol.select("findByEdgNum", list);
		
		if(trackCode.equals(trackCodeDC)&&!dcEndDt){
			recertsCargo[0].setRecertReviewStartDt(edCaseRecertDatesCargo.getRecertReviewStartDt());
			recertsCargo[0].setReviewPendingCd(edCaseRecertDatesCargo.getReviewPendingCd());
			recertsCargo[0].setRecertReviewCompDt(edCaseRecertDatesCargo.getRecertReviewCompDt());
			if(edCaseRecertDatesCargo.getRdFormDocCd()!= null){			
				recertsCargo[0].setRdFormDocCd(edCaseRecertDatesCargo.getRdFormDocCd());}	
		}
		if(trackCode.equals(trackCodeDC) && dcEndDt){
			endDateEdCaseRecerts(edCaseRecertDatesCargo);
			return;
		}

		if(trackCode.equals(trackCodeCO)){
			Timestamp form1830PrintDt = edCaseRecertDatesCargo.getForm1830PrintDt();
			Timestamp form1830DueDt = edCaseRecertDatesCargo.getForm1830DueDt();
			Timestamp form1046PrintDt = edCaseRecertDatesCargo.getForm1046PrintDt();
			Timestamp form1046DueDt = edCaseRecertDatesCargo.getForm1046DueDt();
			Timestamp form2240PrintDt =edCaseRecertDatesCargo.getForm2240PrintDt();  
			Timestamp form2240DueDt = edCaseRecertDatesCargo.getForm2240DueDt();
			
			if(form1830PrintDt != null)
				recertsCargo[0].setForm1830PrintDt(form1830PrintDt);
			if(form1830DueDt != null)
				recertsCargo[0].setForm1830DueDt(form1830DueDt);
			if(form1046PrintDt != null)
				recertsCargo[0].setForm1046PrintDt(form1046PrintDt);
			if(form1046DueDt != null)
				recertsCargo[0].setForm1046DueDt(form1046DueDt);
			if(form2240PrintDt != null)
				recertsCargo[0].setForm2240PrintDt(form2240PrintDt);
			if(form2240DueDt != null)
				recertsCargo[0].setForm2240DueDt(form2240DueDt);	
			if(edCaseRecertDatesCargo.getRdFormDocCd()!= null){
				recertsCargo[0].setRdFormDocCd(edCaseRecertDatesCargo.getRdFormDocCd());
			}
		}
		if(trackCode.equals(trackCodeSH)){
			recertsCargo[0].setReviewPendingCd(edCaseRecertDatesCargo.getReviewPendingCd());
			recertsCargo[0].setAppointmentSchedSw(edCaseRecertDatesCargo.getAppointmentSchedSw());
			if(edCaseRecertDatesCargo.getForm1046ReceivedDt() != null)
				recertsCargo[0].setForm1046ReceivedDt(edCaseRecertDatesCargo.getForm1046ReceivedDt());
			if(edCaseRecertDatesCargo.getForm2240ReceivedDt() != null)
				recertsCargo[0].setForm2240ReceivedDt(edCaseRecertDatesCargo.getForm2240ReceivedDt());
			if(edCaseRecertDatesCargo.getReviewPacketReceivedDt() != null)
				recertsCargo[0].setReviewPacketReceivedDt(edCaseRecertDatesCargo.getReviewPacketReceivedDt());
			if(edCaseRecertDatesCargo.getForm1830PrintDt() != null)
				recertsCargo[0].setForm1830PrintDt(edCaseRecertDatesCargo.getForm1830PrintDt());
			if(edCaseRecertDatesCargo.getForm1830DueDt() != null)
				recertsCargo[0].setForm1830DueDt(edCaseRecertDatesCargo.getForm1830DueDt());
			if(edCaseRecertDatesCargo.getEdgClosureApprovalSw() != null)
				recertsCargo[0].setEdgClosureApprovalSw(edCaseRecertDatesCargo.getEdgClosureApprovalSw());
			if(edCaseRecertDatesCargo.getRdFormDocCd()!= null){			
				recertsCargo[0].setRdFormDocCd(edCaseRecertDatesCargo.getRdFormDocCd());}
			
		}
		Timestamp tsCurrentDate = ALSOPUtil.getSystemDateTime();
		//Set the Cert Override switch to the recert collection from the cargo field value
		if('\u0000' != edCaseRecertDatesCargo.getCertOverrideSw()
				&& ' ' != edCaseRecertDatesCargo.getCertOverrideSw()){
			recertsCargo[0].setCertOverrideSw(edCaseRecertDatesCargo.getCertOverrideSw());
		}		
		recertsCargo[0].setEffBeginDt(tsCurrentDate);
		recertsCargo[0].setProcessId(trackCode);
		recertCol.setCargo(recertsCargo[0]);
		recertCol.update(recertCol);				
		
	}
		
		
		
	
	private void updateRecerts(EdCaseRecertDatesCargo edCaseRecertDatesCargo, String trackCode, boolean dcEndDt,Map aUserData)
	throws ApplicationException, FrameworkException, EDBCException, Exception {
		
	EdCaseRecertDatesCollection recertCol = new EdCaseRecertDatesCollection(conn);
	Object[] list = new Object[2];
	list[0] = new Long(edCaseRecertDatesCargo.getCaseNum());
	list[1] = new Long(edCaseRecertDatesCargo.getEdgNum());
	
	EdCaseRecertDatesCargo[] recertsCargo = (EdCaseRecertDatesCargo[])recertCol.select("findByEdgNum", list);
	
	String reviewCode = "RC";
	String formDocCode = edCaseRecertDatesCargo.getRdFormDocCd();

	if(trackCode.equals(trackCodeDC) && dcEndDt){
			endDateEdCaseRecerts(edCaseRecertDatesCargo);
			return;
	}
			
	if(trackCode.equals(trackCodeSH)){
		// Form FXX300 without a 1830 due date sets the review pending code to "RC"
		if(formDocCode != null && "FXX300".equalsIgnoreCase(formDocCode.trim()) && recertsCargo[0].getForm1830DueDt() == null){
			recertsCargo[0].setReviewPendingCd(reviewCode);
		}
		else{
			recertsCargo[0].setReviewPendingCd(edCaseRecertDatesCargo.getReviewPendingCd());
		}		
		recertsCargo[0].setAppointmentSchedSw(edCaseRecertDatesCargo.getAppointmentSchedSw());
		recertsCargo[0].setForm1046ReceivedDt(edCaseRecertDatesCargo.getForm1046ReceivedDt());
		recertsCargo[0].setForm2240ReceivedDt(edCaseRecertDatesCargo.getForm2240ReceivedDt());
		recertsCargo[0].setReviewPacketReceivedDt(edCaseRecertDatesCargo.getReviewPacketReceivedDt());
		
		if(edCaseRecertDatesCargo.getForm1830PrintDt() != null)
			recertsCargo[0].setForm1830PrintDt(edCaseRecertDatesCargo.getForm1830PrintDt());
		if(edCaseRecertDatesCargo.getForm1830DueDt() != null)
			recertsCargo[0].setForm1830DueDt(edCaseRecertDatesCargo.getForm1830DueDt());
		if(edCaseRecertDatesCargo.getEdgClosureApprovalSw() != null)
			recertsCargo[0].setEdgClosureApprovalSw(edCaseRecertDatesCargo.getEdgClosureApprovalSw());
		
		if(edCaseRecertDatesCargo.getRdFormDocCd()!= null){			
		recertsCargo[0].setRdFormDocCd(edCaseRecertDatesCargo.getRdFormDocCd());}				
	}
	
	Timestamp tsCurrentDate = ALSOPUtil.getSystemDateTime();
	//Set the Cert Override switch to the recert collection from the cargo field value
	if('\u0000' != edCaseRecertDatesCargo.getCertOverrideSw()
			&& ' ' != edCaseRecertDatesCargo.getCertOverrideSw()){
		recertsCargo[0].setCertOverrideSw(edCaseRecertDatesCargo.getCertOverrideSw());
	}
	recertsCargo[0].setEffBeginDt(tsCurrentDate);
	recertsCargo[0].setProcessId(trackCode);
	recertCol.setCargo(recertsCargo[0]);
	recertCol.update(recertCol);	
	
	}			
		
	private void endDateEdCaseRecerts(EdCaseRecertDatesCargo cargo)
		throws ApplicationException, FrameworkException, EDBCException, Exception {
		
		EdCaseRecertDatesCollection edCaseRecertsColl = new EdCaseRecertDatesCollection(conn);
		EdCaseRecertDatesCollection diffProcessIdColl = new EdCaseRecertDatesCollection(conn);
		EdCaseRecertDatesCargo[] edCaseRecertsCargoArr = null;
		Object[] obj = new Object[2];
		obj[0] = new Long(cargo.getCaseNum());
		obj[1] = cargo.getProgramCd() ;
	
			edCaseRecertsCargoArr = (EdCaseRecertDatesCargo[])edCaseRecertsColl.select("findByProgramCd", obj);
			edCaseRecertsColl.clear();
			
			String processIdDB = null;
			for(int i = 0; i < edCaseRecertsCargoArr.length; i++){
				processIdDB = edCaseRecertsCargoArr[i].getProcessId();
				
				if(processIdDB != null && processIdDB.equals(trackCodeDC)){
					edCaseRecertsCargoArr[i].setEffEndDt(cargo.getEffEndDt());
					edCaseRecertsColl.add(edCaseRecertsCargoArr[i]);
				}
				else{
					edCaseRecertsCargoArr[i].setProcessId(trackCodeDC);
					diffProcessIdColl.add(edCaseRecertsCargoArr[i]);
				}
			}
			int diffProcessIdSize = diffProcessIdColl.size();
			if(diffProcessIdSize != 0){
				diffProcessIdColl.update(diffProcessIdColl);
			}
			if(edCaseRecertsColl.size() != 0)
				edCaseRecertsColl.update(edCaseRecertsColl);
			if(diffProcessIdSize != 0){
				edCaseRecertsColl.clear();
				edCaseRecertsCargoArr = (EdCaseRecertDatesCargo[])edCaseRecertsColl.select("findByProgramCd", obj);
				edCaseRecertsColl.clear();
				int len = edCaseRecertsCargoArr.length;
				for(int i = 0; i < len; i++){
					edCaseRecertsCargoArr[i].setEffEndDt(cargo.getEffEndDt());
					edCaseRecertsColl.add(edCaseRecertsCargoArr[i]);
				} 
				if(edCaseRecertsColl.size() != 0)
					edCaseRecertsColl.update(edCaseRecertsColl);
			}
	}
}
