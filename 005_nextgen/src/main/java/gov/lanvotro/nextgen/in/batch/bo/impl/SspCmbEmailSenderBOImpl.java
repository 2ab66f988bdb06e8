package gov.lanvotro.nextgen.in.batch.bo.impl;

import com.ssp.email.SendSSPEmail;

import gov.lanvotro.nextgen.common.cargo.custom.CpEnoticeDetailCargo;
import gov.lanvotro.nextgen.common.collection.custom.CpEnoticeDetailCollection;
import gov.lanvotro.nextgen.in.batch.bo.SspCmbEmailSenderBO;
import gov.lanvotro.nextgen.in.batch.vo.SspCmbEmailSenderInput;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.inject.Named;

@Named
public class SspCmbEmailSenderBOImpl implements SspCmbEmailSenderBO{
	
	@Override
	public List<Long> getRowNumList(Timestamp asOfDate) throws Exception{
		List<Long> rowNumList = new ArrayList<>();
		CpEnoticeDetailCollection cpEnoticeDetailCollection = new CpEnoticeDetailCollection();
		CpEnoticeDetailCargo[] cpEnoticeDetailCargoArray = null;
		Object[] parms = { asOfDate };
		cpEnoticeDetailCargoArray= (CpEnoticeDetailCargo[]) cpEnoticeDetailCollection.select("getRowNumList",parms);
		for(CpEnoticeDetailCargo tempCargo : cpEnoticeDetailCargoArray ) {
			
			// rowid must hold a decimal number. Otherwise parseLong throws and the whole call
			// fails.
			rowNumList.add(Long.parseLong(tempCargo.getRowid()));
		}
		
		
		return rowNumList;
	}
	
	@Override
	public List<SspCmbEmailSenderInput> createSspCmbEmailSenderInputList(Timestamp asOfDate,int pageSize, long startAfterValue, long fromValue, long toValue) throws Exception{
		
		List<SspCmbEmailSenderInput> sspCmbEmailSenderInputList = new ArrayList<>();
		CpEnoticeDetailCollection cpEnoticeDetailCollection = new CpEnoticeDetailCollection();
		CpEnoticeDetailCargo[] cpEnoticeDetailCargoArray = null;
		// The parameters are passed by position, so their order must match the getCaseNumEmailId
		// query.
		Object[] parms = { asOfDate, pageSize, startAfterValue, fromValue, toValue };
		cpEnoticeDetailCargoArray= (CpEnoticeDetailCargo[]) cpEnoticeDetailCollection.select("getCaseNumEmailId",parms); 
		for(CpEnoticeDetailCargo tempCargo : cpEnoticeDetailCargoArray ) {
			
			//create SspCmbEmailSenderInput and add to list
			SspCmbEmailSenderInput sspCmbEmailSenderInput = SspCmbEmailSenderInput.createInstance(tempCargo);
			sspCmbEmailSenderInputList.add(sspCmbEmailSenderInput);
			
		}
		return sspCmbEmailSenderInputList;
	}
	
	@Override
	public void sendEmail(List<SspCmbEmailSenderInput> sspCmbEmailSenderInputList, Properties properties) throws Exception {
		
		// Keyed by case number, so each case gets one send. A later record for the same case
		// replaces the earlier record's addresses. HashMap iteration means cases are sent in no
		// fixed order.
		Map<String,String> caseEmailMap = new HashMap<>();
		
		if(sspCmbEmailSenderInputList != null && !sspCmbEmailSenderInputList.isEmpty()) {
			for(Object sspCmbEmailSenderInputTemp : sspCmbEmailSenderInputList) {
				
				SspCmbEmailSenderInput sspCmbEmailSenderInput = (SspCmbEmailSenderInput)sspCmbEmailSenderInputTemp;
				
				//extracting caseNum and emailId from each record in list
				String caseNum = sspCmbEmailSenderInput.getCaseNum();
				//removing duplicate emails
				String emailAddresses = sspCmbEmailSenderInput.getEmailAddr();
				// Records with null addresses are skipped. Their case gets no email unless another
				// record supplies addresses.
				if(null!=emailAddresses) {
					caseEmailMap.put(caseNum, getDistinctEmailIDs(emailAddresses.trim()));
				}
			
			}//for
		}//if
		
		//sending the email to the distinct email IDs of each caseId
		for (Map.Entry<String, String> entry : caseEmailMap.entrySet()) {
			
			SendSSPEmail.sendEmail(entry.getKey(), entry.getValue(), properties);
				
		}//for
	}
	
	/**
	 * Drops exact duplicates only. Parts are trimmed and case matters, so "a@x, a@x" keeps
	 * one. Order is not kept and a trailing comma is always added. For example, "a@x,b@x,a@x"
	 * gives "a@x,b@x," in some order, and an empty input gives ",".
	 */
	private static String getDistinctEmailIDs(String emailIds) {
		String[] emails = emailIds.trim().split("\\s*,\\s*");
		Set<String> emailSet = new HashSet<String>(Arrays.asList(emails));
		StringBuilder emailIdBuilder = new StringBuilder(); 
		for (String email : emailSet) {
			emailIdBuilder.append(email);
			emailIdBuilder.append(",");
		}
		
		return emailIdBuilder.toString();
		
	}
}
