package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalNecessityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPasarrAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPasarrDiagnosisCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPasarrHospitalizationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPasarrMedicationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPasarrNfAssessmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPasarrPhysicianCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPasarrTreatmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaSpecializedservicesCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArApplicationForAidCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMedicalNecessityCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPasarrAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPasarrDiagnosisCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPasarrHospitalizationCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPasarrMedicationCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPasarrNfAssessmentCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPasarrPhysicianCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPasarrTreatmentCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcToaSpecializedservicesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VArApplicationIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DcNursingFacilityAssessmentBO extends AbstractBO {

    private Boolean edit = null;
    private Boolean delete = null;
    private VDcCaseIndvDetailsCollection caseIndvCollection = null;
	private static final char VOID_SWIT = 'N';
	private static final String FINDBYINDIVIDUALSINCASE = "findByIndividualsInCase";
	private static final String FINDBYPRIMARYKEY = "findByPrimaryKey";
	private FwCalendar calendar = FwCalendar.getInstance();
    private FwDate date = calendar.getDate();
    private Timestamp currentDate = date.getTimestamp();
    private StringBuffer sbfLoad = new StringBuffer();
    private static final String VCR_NEXT = "Vcr_Next";
    private static final String VCR_PREVIOUS = "Vcr_Previous";
    private static final String DETAIL_DYNATABLE_OBJECT = "DETAIL_DYNATABLE_OBJECT";

	
	private static final String FINDBYPARTIALPRIMARYKEY = "findByPartialPrimaryKey";
	private static final String CIN = "cin";
	private static final String HISTSEQ = "historySeq";
	private static final String SEQNUM = "pasarrSeqNum";
	private static final String PA_SEQ_NUM = "pasarrNfAssesmentSeq";
	private static final String FINDBYHISTORY = "findByHistory";
	
	private static final String EFFECTIVEBEGINDATE = "effectiveBeginDate";
	private static final String INDIVIDUALID = "Indv_Id";
	private static final String HOSPITALDELETECOLL = "HOSPITALDELETECOLL";
    private static final String HOSPITALUPDATECOLL = "HOSPITALUPDATECOLL";
    private static final String HOSPITALINSERTCOLL = "HOSPITALINSERTCOLL";
    private static final String MEDICATIONDELETECOLL = "MEDICATIONDELETECOLL";
    private static final String MEDICATIONUPDATECOLL = "MEDICATIONUPDATECOLL";
    private static final String MEDICATIONINSERTCOLL = "MEDICATIONINSERTCOLL";
    private static final String ADDRESSESDELETECOLL = "ADDRESSESDELETECOLL";
    private static final String ADDRESSESUPDATECOLL = "ADDRESSESUPDATECOLL";
    private static final String ADDRESSESINSERTCOLL = "ADDRESSESINSERTCOLL";
    private static final String TREATMENTDELETECOLL = "TREATMENTDELETECOLL";
    private static final String TREATMENTUPDATECOLL = "TREATMENTUPDATECOLL";
    private static final String TREATMENTINSERTCOLL = "TREATMENTINSERTCOLL";
    private static final String DETAILDELETECOLL = "DETAILDELETECOLL";
    private static final String DETAILUPDATECOLL = "DETAILUPDATECOLL";
    private static final String DETAILINSERTCOLL = "DETAILINSERTCOLL";
    private static final String PIPE_SEPERATOR = "|";
    private static final String PASARR_NF_ASSESMENT_SEQ = "PASARR_NF_ASSESMENT_SEQ=";
    private static final String ADDRESSES_SEQUENCE_NUM = "ADDRESSES_SEQUENCE_NUM=";
    private static final String HISTORY_SEQ = "HISTORY_SEQ=";
    private static final String TABACT = "TABACT=L|";
    private static final String SELECTED_INDV_ID = "SELECTED_INDV_ID=";
	  
    private static ILog logger = null; 

    // Stores the edit/delete flags and the case individual list for later use.
    public void initialize(Boolean edit, Boolean delete, VDcCaseIndvDetailsCollection individualList) throws Exception {
    	
        this.edit = edit;
        this.delete = delete;
        this.caseIndvCollection = individualList;
    }
    
    public DcPasarrNfAssessmentCargo preProcessDetails(Long indvID, Long historySeq,Long pasarrSeq,Long detailSeq) throws Exception{
    	DcPasarrNfAssessmentCargo[] pasarrNfResults = null;
    	DcPasarrNfAssessmentCargo pasarrCargo = null;
        HashMap returnObject = new HashMap();
       	try{
    		pasarrNfResults = findRecord(indvID,historySeq,pasarrSeq,detailSeq);
    		returnObject.put(DETAIL_DYNATABLE_OBJECT, pasarrNfResults[0]);
    		pasarrCargo = pasarrNfResults[0];
    	}catch(Exception e){
			if (getLogger().isLoggable(this,7)) {	
			    log(7,"Exception in method in DcNursingFacilityAssessmentBO preProcessDetails"+e);
			}
			throw e;
    	}
    	return pasarrCargo;
    	
    }
 
    public List setDetailDynaformatData(DcPasarrDiagnosisCollection detColl ) throws Exception{
	
    	boolean dflag = false;
		ArrayList dynaLd = new ArrayList();	
        DcPasarrDiagnosisCargo pasarrCargo =null;    
	    log(7,"START of setDetailDynaformatData method in DcNursingFacilityAssessmentBO " );
	
  	 	int detSize = detColl.size();
  	
  	    if(detSize >0) {
		    for (int i = 0; i < detSize; i++) {
	          pasarrCargo =  detColl.getResults(i);
	          dflag = pasarrCargo.isDirty();
			
			if (dflag==false) {
		          sbfLoad.append(TABACT);
		          sbfLoad.append(SELECTED_INDV_ID);
		          sbfLoad.append(pasarrCargo.getIndvId()) ;
		          sbfLoad.append(PIPE_SEPERATOR);
		          sbfLoad.append("currentDiagnoses=");
		          sbfLoad.append(pasarrCargo.getPasDiagnosis());
		          sbfLoad.append(PIPE_SEPERATOR);
				  sbfLoad.append("unknown=");
				  sbfLoad.append(pasarrCargo.getUnknownSw());
				  sbfLoad.append(PIPE_SEPERATOR);
				  sbfLoad.append("onset=");
				  sbfLoad.append(pasarrCargo.getOnset());
				  sbfLoad.append(PIPE_SEPERATOR);
				  sbfLoad.append("current=");
				  sbfLoad.append(pasarrCargo.getCurrentSw());
				  sbfLoad.append(PIPE_SEPERATOR);
				  sbfLoad.append("past=");
				  sbfLoad.append(pasarrCargo.getPastSw());
				  sbfLoad.append(PIPE_SEPERATOR);
				  sbfLoad.append("pasarrNfAssesmentSeq=");
				  sbfLoad.append(pasarrCargo.getPasarrNfAssessmentSeq());
				  sbfLoad.append(PIPE_SEPERATOR);
				  sbfLoad.append("pasarrdiagSeq=");
				  sbfLoad.append(pasarrCargo.getDiagnosisSeqNum());
				  sbfLoad.append(PIPE_SEPERATOR);
				  sbfLoad.append("historySeq=");
				  sbfLoad.append(pasarrCargo.getHistorySeq());
				  sbfLoad.append(PIPE_SEPERATOR);
						
				  dynaLd.add(sbfLoad.toString());
				  sbfLoad.setLength(0);
			 }
		 }	
	}
	  log(7,"END of setDetailDynaformatData method in DcNursingFacilityAssessmentBO " );				 
	  return dynaLd;
	}
	
    public List setHospDynaformatData(DcPasarrHospitalizationCollection detColl ) throws Exception{ 
        
  	boolean dflag = false;
	ArrayList dynaLd = new ArrayList();	
    DcPasarrHospitalizationCargo pasarrCargo =null;
    String monthhospitalizationDate = null;
    String datehospitalizationDate = null;
    String yearhospitalizationDate = null;
    String hospitalDate = null;
    log(7,"START of setHospDynaformatData method in DcNursingFacilityAssessmentBO " );

    int detSize = detColl.size();
  	
  	    if(detSize >0) {
	        for (int i = 0; i < detSize; i++) {
              pasarrCargo =  detColl.getResults(i);
              dflag = pasarrCargo.isDirty();
    	 			
    			if (dflag == false) {
    				 monthhospitalizationDate = datehospitalizationDate = yearhospitalizationDate = null;
    				 if(pasarrCargo.getHospitalizationDt()!= null)
                     {
                  	   hospitalDate = new java.text.SimpleDateFormat("MM/dd/yyyy").format(pasarrCargo.getHospitalizationDt());
                  	   if(hospitalDate!=null){
                              monthhospitalizationDate = hospitalDate.substring(0, 2);
                              datehospitalizationDate = hospitalDate.substring(3, 5);
                              yearhospitalizationDate = hospitalDate.substring(6, 10);	 
                  	   }
                     }
    			      sbfLoad.append(TABACT);
    			      sbfLoad.append(SELECTED_INDV_ID);
    			      sbfLoad.append(pasarrCargo.getIndvId()) ;
    			      sbfLoad.append(PIPE_SEPERATOR);
    			      sbfLoad.append("details=");
    			      sbfLoad.append(pasarrCargo.getHospitalizationDetails());
    			      sbfLoad.append(PIPE_SEPERATOR);
    			      if(monthhospitalizationDate!=null && datehospitalizationDate!=null && yearhospitalizationDate!=null)
                      {  
                         sbfLoad.append("datehospitalizationDate="); 
                         sbfLoad.append(datehospitalizationDate);
                         sbfLoad.append(PIPE_SEPERATOR);
                         sbfLoad.append("monthhospitalizationDate=");
                         sbfLoad.append(monthhospitalizationDate);
                         sbfLoad.append(PIPE_SEPERATOR);
                         sbfLoad.append("yearhospitalizationDate=");
                         sbfLoad.append(yearhospitalizationDate);
    			         sbfLoad.append(PIPE_SEPERATOR);
                      }
                      sbfLoad.append("unknown=");
                      sbfLoad.append(pasarrCargo.getUnknownSw());
    			      sbfLoad.append(PIPE_SEPERATOR);
    			      sbfLoad.append(PASARR_NF_ASSESMENT_SEQ);
    			      sbfLoad.append(pasarrCargo.getPasarrNfAssessmentSeq());
    			      sbfLoad.append(PIPE_SEPERATOR);
    			      sbfLoad.append("HOSPITALIZATION_SEQUENCE_NUM=");
    			      sbfLoad.append(pasarrCargo.getHospitalizationSeqNum());  
    			      sbfLoad.append(PIPE_SEPERATOR);
    			      sbfLoad.append(HISTORY_SEQ);
    			      sbfLoad.append(pasarrCargo.getHistorySeq());
    			      sbfLoad.append(PIPE_SEPERATOR);
    			      
    			      dynaLd.add(sbfLoad.toString());
     				  sbfLoad.setLength(0);
		        
			    } 
  	        }
  	    }
		log(7,"END of setHospDynaformatData method in DcNursingFacilityAssessmentBO " );				 
	    return dynaLd;
}
	
   public List setMedicalDynaformatData(DcPasarrMedicationCollection detColl ) throws Exception{	
    boolean dflag = false;
	ArrayList dynaLd = new ArrayList();	
    DcPasarrMedicationCargo pasarrCargo =null;
    
    log(7,"START of setMedicalDynaformatData method in DcNursingFacilityAssessmentBO " );
    
  	 int detSize = detColl.size();
    
  	    if(detSize >0) {
	        for (int i = 0; i < detSize; i++) {
             pasarrCargo =  detColl.getResults(i);
             dflag = pasarrCargo.isDirty();
		 		 			
		 			if (dflag == false) {
		 				
		 			      sbfLoad.append(TABACT);
		 			      sbfLoad.append(SELECTED_INDV_ID);
		 			      sbfLoad.append(pasarrCargo.getIndvId()) ;
		 			      sbfLoad.append(PIPE_SEPERATOR);
		                  sbfLoad.append("medicationDetails=");
				          sbfLoad.append(pasarrCargo.getMedicationDetails());
				          sbfLoad.append(PIPE_SEPERATOR);
				          sbfLoad.append("dosage=");
				          sbfLoad.append(pasarrCargo.getDosage());
				          sbfLoad.append(PIPE_SEPERATOR);
				          sbfLoad.append("route=");
				          sbfLoad.append(pasarrCargo.getRoute());
				          sbfLoad.append(PIPE_SEPERATOR);
				          sbfLoad.append("frequency=");
				          sbfLoad.append(pasarrCargo.getFrequency());
				          sbfLoad.append(PIPE_SEPERATOR);
				          sbfLoad.append(PASARR_NF_ASSESMENT_SEQ);
				          sbfLoad.append(pasarrCargo.getPasarrNfAssessmentSeq());
				          sbfLoad.append(PIPE_SEPERATOR);
				          
				          sbfLoad.append("MEDICATION_SEQUENCE_NUM=");
				          sbfLoad.append(pasarrCargo.getMedicationSeqNum()); 
		 			      sbfLoad.append(PIPE_SEPERATOR);
				          sbfLoad.append(HISTORY_SEQ);
				          sbfLoad.append(pasarrCargo.getHistorySeq());
				          sbfLoad.append(PIPE_SEPERATOR);
				          
				          dynaLd.add(sbfLoad.toString());
					      sbfLoad.setLength(0);
			        
				    } 
		 	 }
		}
	    
  	  log(7,"END of setMedicalDynaformatData method in DcNursingFacilityAssessmentBO " );				 
  	  return dynaLd;
	}
   
    public List setTreatmentDynaformatData(DcPasarrTreatmentCollection detColl ) throws Exception{	
	    boolean dflag = false;
		ArrayList dynaLd = new ArrayList();	
        DcPasarrTreatmentCargo pasarrCargo =null;
        
        log(7,"START of setTreatmentDynaformatData method in DcNursingFacilityAssessmentBO " );	
		
  	 	int detSize = detColl.size();
  	 
  	    if(detSize >0) {
		    for (int i = 0; i < detSize; i++) {
	        	pasarrCargo =  detColl.getResults(i);
	        	dflag = pasarrCargo.isDirty();
		 		 			
		 			if (dflag == false) {
							
				          sbfLoad.append(TABACT);
				          sbfLoad.append(SELECTED_INDV_ID);
				          sbfLoad.append(pasarrCargo.getIndvId()) ;
				          sbfLoad.append(PIPE_SEPERATOR);
				          sbfLoad.append("treatmentDetails=");
				          sbfLoad.append(pasarrCargo.getTreatmentDetails());
				          sbfLoad.append(PIPE_SEPERATOR);
				          sbfLoad.append(PASARR_NF_ASSESMENT_SEQ);
				          sbfLoad.append(pasarrCargo.getPasarrNfAssessmentSeq());
				          sbfLoad.append(PIPE_SEPERATOR);
				          
				          sbfLoad.append("TREATMENT_SEQ_NUM=");
				          sbfLoad.append(pasarrCargo.getTreatmentSeqNum());
				          sbfLoad.append(PIPE_SEPERATOR); 
				          sbfLoad.append(HISTORY_SEQ);
				          sbfLoad.append(pasarrCargo.getHistorySeq());
				          sbfLoad.append(PIPE_SEPERATOR);
				          
				          dynaLd.add(sbfLoad.toString());
					      sbfLoad.setLength(0);
				        
					 } 
		 	 }
		}
		log(7,"END of setTreatmentDynaformatData method in DcNursingFacilityAssessmentBO " );	
	  return dynaLd;
	}
     
    public List setAddressesDynaformatData(DcPasarrAddressesCollection detColl ) throws Exception{
		 
    	boolean dflag = false;
		ArrayList dynaLd = new ArrayList();	
        DcPasarrAddressesCargo pasarrCargo =null;
        String phoneReceived = null;
	    String expdateReceived = null;
	    String monthexpReceived = null;
        String dateexpReceived = null;
        String yearexpReceived = null;
	    String phone1Received = null;
	    String phone2Received = null;
	    String phone3Received = null;
        log(7,"START of setAddressesDynaformatData method in DcNursingFacilityAssessmentBO " );	
	  
  	    int detSize = detColl.size();
  	
  	    if(detSize >0) {
	        for (int i = 0; i < detSize; i++) {
                sbfLoad = new StringBuffer();
	            pasarrCargo =  detColl.getResults(i);
	            dflag = pasarrCargo.isDirty();
		 		 			
		 			if (dflag == false) {
		 			    monthexpReceived = dateexpReceived = yearexpReceived = null;
		 			    phone1Received = phone2Received = phone3Received = null;
		 			    if(pasarrCargo.getExpirationDt()!= null)
		 			    {	
				 	            expdateReceived = new java.text.SimpleDateFormat("MM/dd/yyyy").format(pasarrCargo.getExpirationDt());
				 			    monthexpReceived = expdateReceived.substring(0, 2);	
				                dateexpReceived = expdateReceived.substring(3,5);	
				                yearexpReceived = expdateReceived.substring(6, 10);	 
		      		   }
	               	   phoneReceived = pasarrCargo.getPhoneNum();
	               	   if(phoneReceived!=null){	
	                         phone1Received = phoneReceived.substring(0, 3);
	                	     phone2Received = phoneReceived.substring(3, 6);	
	                	     phone3Received = phoneReceived.substring(6, 10);	 
	                  }   
		 				
		 				
		 			      sbfLoad.append(TABACT);
		 			      sbfLoad.append(SELECTED_INDV_ID);
		 			      sbfLoad.append(pasarrCargo.getIndvId()) ;
		 			      sbfLoad.append(PIPE_SEPERATOR);
		                  sbfLoad.append("legalRepresentation=");
				          sbfLoad.append(pasarrCargo.getLegalRepresentationCd());
				          sbfLoad.append(PIPE_SEPERATOR);
				          sbfLoad.append("phone=");
				          sbfLoad.append(pasarrCargo.getPhoneNum());
				          sbfLoad.append(PIPE_SEPERATOR);
				          sbfLoad.append("prefixName=");
				          sbfLoad.append(pasarrCargo.getPrefixName());
				          sbfLoad.append(PIPE_SEPERATOR);
				          sbfLoad.append("firstName=");
				          sbfLoad.append(pasarrCargo.getFirstName());
				          sbfLoad.append(PIPE_SEPERATOR);
				          sbfLoad.append("middleName=");
				          sbfLoad.append(pasarrCargo.getMidName());
				          sbfLoad.append(PIPE_SEPERATOR);
				          
				          sbfLoad.append("lastName=");
				          sbfLoad.append(pasarrCargo.getLastName());
				          sbfLoad.append(PIPE_SEPERATOR); 
				          sbfLoad.append("suffix=");
				          sbfLoad.append(pasarrCargo.getSufixName());
				          sbfLoad.append(PIPE_SEPERATOR);
				          if(pasarrCargo.getExpirationDt()!= null)
					 	   {	
                              sbfLoad.append("expiryDate=");
			    		      sbfLoad.append(pasarrCargo.getExpirationDt());
			    		      sbfLoad.append(PIPE_SEPERATOR);
					 	   }
				          sbfLoad.append("relationshipToClient=");
				          sbfLoad.append(pasarrCargo.getRelationshipToClient());
				          sbfLoad.append(PIPE_SEPERATOR);
				          if(pasarrCargo.getAddrStNum() !=null)
				          {
		    		           sbfLoad.append("streetNumber=");
		    		           sbfLoad.append(pasarrCargo.getAddrStNum());
		    		           sbfLoad.append(PIPE_SEPERATOR);
				          }
		    		      if(pasarrCargo.getAddrStFrac() !=null)
			 	          {
                              sbfLoad.append("fraction=");
			    		      sbfLoad.append(pasarrCargo.getAddrStFrac());
			    		      sbfLoad.append(PIPE_SEPERATOR);
			 	          }
			              if(pasarrCargo.getAddrStDirCd() !=null)
			 			  {
			                  sbfLoad.append("direction=");
			    		      sbfLoad.append(pasarrCargo.getAddrStDirCd());
				              sbfLoad.append(PIPE_SEPERATOR);
			    		  }
			              if(pasarrCargo.getAddrStNm() !=null)
			 			  {
			                  sbfLoad.append("streetName2=");
			    		      sbfLoad.append(pasarrCargo.getAddrStNm());
				              sbfLoad.append(PIPE_SEPERATOR);
			    		  }
			              if(pasarrCargo.getAddrStTypeCd() !=null)
			 			  {
			    		      sbfLoad.append("strType=");
				              sbfLoad.append(pasarrCargo.getAddrStTypeCd());
		    		          sbfLoad.append(PIPE_SEPERATOR);
			    		  }
			              if(pasarrCargo.getAddrDwellingTypeCd() !=null)
			 			  {
			      		      sbfLoad.append("dwellingType=");
				              sbfLoad.append(pasarrCargo.getAddrDwellingTypeCd());
		    		          sbfLoad.append(PIPE_SEPERATOR);
			    		  }
			              if(pasarrCargo.getAddrAptNum() !=null)
			 			  {
			                  sbfLoad.append("aptNumber=");
			    		      sbfLoad.append(pasarrCargo.getAddrAptNum());
				              sbfLoad.append(PIPE_SEPERATOR);
			    		  }
			              if(pasarrCargo.getAddrLine() !=null)
			 			  {
			    		      sbfLoad.append("addressLine2=");
				              sbfLoad.append(pasarrCargo.getAddrLine());
		    		          sbfLoad.append(PIPE_SEPERATOR);
			    		  }
			              if(pasarrCargo.getAddrCity() !=null)
			 			  { 
		    		          sbfLoad.append("city=");
			                  sbfLoad.append(pasarrCargo.getAddrCity());
			                  sbfLoad.append(PIPE_SEPERATOR);
			    		  }
			              if(pasarrCargo.getAddrStateCd() !=null)
			 			  {
					          sbfLoad.append("state=");
			                  sbfLoad.append(pasarrCargo.getAddrStateCd());
			                  sbfLoad.append(PIPE_SEPERATOR);
			    		  }
			              if(pasarrCargo.getAddrZip5() !=null)
			 			  {
			    		      sbfLoad.append("zipCode5=");
				              sbfLoad.append(pasarrCargo.getAddrZip5());
		    		          sbfLoad.append(PIPE_SEPERATOR);
			    		  }
			              if(pasarrCargo.getAddrZip4() !=null)
			 			  {
			    		      sbfLoad.append("zipCode4=");
				              sbfLoad.append(pasarrCargo.getAddrZip4());
		    		          sbfLoad.append(PIPE_SEPERATOR);
			    		  }
			              if(pasarrCargo.getAddrCountyCd() !=null)
			 			  {
			                  sbfLoad.append("county=");
			    		      sbfLoad.append(pasarrCargo.getAddrCountyCd());
				              sbfLoad.append(PIPE_SEPERATOR);
			    		  } 
			              if(phone1Received!=null && phone2Received!=null && phone3Received!=null)
			              {	   
				                sbfLoad.append("phone1phone=");
				                sbfLoad.append(phone1Received);
				                sbfLoad.append(PIPE_SEPERATOR);
                                sbfLoad.append("phone2phone=");
				                sbfLoad.append(phone2Received);
				                sbfLoad.append(PIPE_SEPERATOR);
                                sbfLoad.append("phone3phone=");   
				                sbfLoad.append(phone3Received);
				                sbfLoad.append(PIPE_SEPERATOR);
			              }
			              
			              if(dateexpReceived!=null && monthexpReceived!=null && yearexpReceived!=null)
			              { 	   
			                   sbfLoad.append("dateexpiryDate=");   
			                   sbfLoad.append(dateexpReceived);
			                   sbfLoad.append(PIPE_SEPERATOR);
			                   sbfLoad.append("monthexpiryDate=");   
			                   sbfLoad.append(monthexpReceived);
			                   sbfLoad.append(PIPE_SEPERATOR);
			                   sbfLoad.append("yearexpiryDate=");   
			                   sbfLoad.append(yearexpReceived);
			                   sbfLoad.append(PIPE_SEPERATOR);
			              }
				          sbfLoad.append(PASARR_NF_ASSESMENT_SEQ);
				          sbfLoad.append(pasarrCargo.getPasarrNfAssessmentSeq());
				          
				          sbfLoad.append(PIPE_SEPERATOR);
				          sbfLoad.append(ADDRESSES_SEQUENCE_NUM);
				          sbfLoad.append(pasarrCargo.getAddressesSeqNum()); 
				          
				          sbfLoad.append(PIPE_SEPERATOR);
				          sbfLoad.append(HISTORY_SEQ);
				          sbfLoad.append(pasarrCargo.getHistorySeq());
				          sbfLoad.append(PIPE_SEPERATOR);
				          
				          dynaLd.add(sbfLoad.toString());
					      sbfLoad.setLength(0);
				        
					 } 
		 	 }
		}
	  log(7,"END of setAddressesDynaformatData method in DcNursingFacilityAssessmentBO " );	
	  return dynaLd;
	} 
    
    
    public List processForEdit(Long indvID,Long detailSeq) throws Exception {
     	 
       try {
    	   
           DcPasarrDiagnosisCollection nfdiagColl = new DcPasarrDiagnosisCollection();
    	   DcPasarrDiagnosisCargo diagDetailCargo = new DcPasarrDiagnosisCargo();
        
	      if(indvID != null && detailSeq != null)
          {
		     diagDetailCargo.setIndvId(indvID);
	         diagDetailCargo.setPasarrNfAssessmentSeq(detailSeq);
	      }
	      
	      Object[] methodArgs = {diagDetailCargo};
	      DcPasarrDiagnosisCargo[] diagCargoArray = (DcPasarrDiagnosisCargo[])nfdiagColl.select(FINDBYPARTIALPRIMARYKEY, methodArgs);
	      nfdiagColl.clear();
	      if (diagCargoArray!= null && diagCargoArray.length>0) {
			  nfdiagColl.setResults(diagCargoArray);
	      } 
	      return setDetailDynaformatData(nfdiagColl);
        } catch (Exception te) {
	    	if (getLogger().isLoggable(this,7)) {	
	    	    log(7,"***** Exception occurred in processForEdit() from DcNursingFacilityAssessmentBO *****" + te);
	    	}
	    	throw te;
        }  
    }
    
    public DcPasarrNfAssessmentCargo[] findRecord(Long indvID, Long historySeq,Long pasarrSeq,Long detailSeq) throws Exception{
       	log(7,"beginning of method in DcPasarrNfAssessmentBO findRecord");
		DcPasarrNfAssessmentCargo[] pasarrNfResults = null;
        DcPasarrNfAssessmentCargo nursingDetailCargo = new DcPasarrNfAssessmentCargo();
        DcPasarrNfAssessmentCollection nursingDetailColl = new DcPasarrNfAssessmentCollection();
       	try{
       		if (indvID != null && historySeq != null && detailSeq != null) {
       			nursingDetailCargo.setIndvId(indvID);
       			nursingDetailCargo.setHistorySeq(historySeq);
       			nursingDetailCargo.setPasarrSeqNum(pasarrSeq);
       			nursingDetailCargo.setPasarrNfAssesmentSeq(detailSeq);
       		}
       		nursingDetailColl.setCargo(nursingDetailCargo);
       		pasarrNfResults = (DcPasarrNfAssessmentCargo[])nursingDetailColl.select(FINDBYPRIMARYKEY);
       	} catch(Exception e){
	    	if (getLogger().isLoggable(this,7)) {	
	    	    log(7,"***** Exception occurred in findRecord() from DcNursingFacilityAssessmentBO *****" + e);
	    	}
	    	throw e;
        }  
        return pasarrNfResults;
    }
 
    public DcPasarrPhysicianCollection processForPhyEdit(DcPasarrNfAssessmentCargo pasarrnfCargo) throws Exception {
 
        try {

        	DcPasarrPhysicianCollection physicianDetailColl = new DcPasarrPhysicianCollection();
        	DcPasarrPhysicianCargo phyDetailCargo = new DcPasarrPhysicianCargo();
        
	        if(pasarrnfCargo != null)
            {
		       phyDetailCargo.setIndvId(pasarrnfCargo.getIndvId());
	           phyDetailCargo.setPasarrNfAssessmentSeq(pasarrnfCargo.getPasarrNfAssesmentSeq());
	        }
	      
	        Object[] methodArgs = {phyDetailCargo};
	        DcPasarrPhysicianCargo[]  cargoArray = (DcPasarrPhysicianCargo[])physicianDetailColl.select(FINDBYPARTIALPRIMARYKEY, methodArgs);
	        physicianDetailColl.clear();

	        int cargoLength = 0;
	        if (cargoArray != null) {
		       cargoLength = cargoArray.length;
		       for (int i=0;i < cargoLength ;i++ ) {
		           physicianDetailColl.setCargo(cargoArray[i]);
		       }	    		   
	        }
	        return physicianDetailColl; 
        } catch (Exception te) {
	    	if (getLogger().isLoggable(this,7)) {	
	    	    log(7,"***** Exception occurred in processForEdit() from DcNursingFacilityAssessmentBO *****" + te);
	    	}
	    	throw te;
        } 
    }
 
  public DcPasarrPhysicianCollection getSummaryData(Long indvID, long pasarrNfSeq) throws Exception {
	 
      try {
    	  DcPasarrPhysicianCollection physicianDetailColl = new DcPasarrPhysicianCollection();
      	  DcPasarrPhysicianCargo phyDetailCargo = new DcPasarrPhysicianCargo();
      	  if(indvID != null && pasarrNfSeq != 0)
          {
		     phyDetailCargo.setIndvId(indvID);
	         phyDetailCargo.setPasarrNfAssessmentSeq(pasarrNfSeq);
	      }
	      
	      Object[] methodArgs = {phyDetailCargo};
	      DcPasarrPhysicianCargo[] cargoArray = (DcPasarrPhysicianCargo[])physicianDetailColl.select(FINDBYPARTIALPRIMARYKEY, methodArgs);
	      physicianDetailColl.clear();

	      int cargoLength = 0;
	      if (cargoArray != null) {
		     cargoLength = cargoArray.length;
		     for (int i=0;i < cargoLength ;i++ ) {
		         physicianDetailColl.setCargo(cargoArray[i]);
	  	     }	    		   
           }
	     return physicianDetailColl; 
	  }catch (Exception e) {
		  if (getLogger().isLoggable(this,7)) {	
	    	    log(7,"***** Exception occurred in preProcessSummary() from Business Object*****" + e);
	    	}
	    	throw e;
	   	}
  }
  
  public DcPasarrNfAssessmentCargo[] getNfSummaryData(Long indvId,Long pasarrSeq) throws Exception {
	 
      try {
    	  DcPasarrNfAssessmentCollection pasarrCollection = new DcPasarrNfAssessmentCollection();
	      DcPasarrNfAssessmentCargo nfDetailCargo = new DcPasarrNfAssessmentCargo();
      	  if(indvId != null && pasarrSeq != null)
          {
      		 nfDetailCargo.setIndvId(indvId);
      		 nfDetailCargo.setPasarrSeqNum(pasarrSeq);
	      }
	      
	      Object[] methodArgs = {nfDetailCargo};
	      DcPasarrNfAssessmentCargo[] nfCargoArray = (DcPasarrNfAssessmentCargo[])pasarrCollection.select(FINDBYPARTIALPRIMARYKEY, methodArgs);
	      return nfCargoArray; 
	  }catch (Exception e) {
		  if (getLogger().isLoggable(this,7)) {	
	    	    log(7,"***** Exception occurred in preProcessSummary() from Business Object*****" + e);
	    	}
	    	throw e;
	   	}
  }
   
  public DcPasarrNfAssessmentCargo insertUpdateNfRecords(DcPasarrNfAssessmentCargo pasarrNfCargo,Map request,User userInfo)throws Exception {
        Timestamp currentDt = null;
        DcPasarrNfAssessmentCargo returnCargo = null;
        String user = null;
        user=userInfo.getUserId();

       try{
            DcPasarrNfAssessmentCollection PasarrnfCollection = new DcPasarrNfAssessmentCollection();	 
            returnCargo = new DcPasarrNfAssessmentCargo();
            
	        FwCalendar calendar = FwCalendar.getInstance();
	        FwDate date = calendar.getDate();
	        currentDt = date.getTimestamp();
	 	  
            pasarrNfCargo.setUpdateUserId(user);
            pasarrNfCargo.setUpdateDt(currentDt);
            
            PasarrnfCollection.setCargo(pasarrNfCargo);
            PasarrnfCollection.update(PasarrnfCollection);
            returnCargo = PasarrnfCollection.getResults(0);
	 	  
      	} catch (Exception te) {
      		if (getLogger().isLoggable(this,7)) {	
      			/* Log the exception */
      		    log(7,"***** Exception occurred in insertUpdateRecords() from DcNursingFacilityAssesmentBO *****"
      		    		+ te.getMessage());
      		  }
      		throw te;
     }
      	return returnCargo;
    }
    
  public boolean insertPhyRecords(DcPasarrPhysicianCargo pasarrPhyCargo,Map request,User userInfo,String appNum,DcPasarrNfAssessmentCargo pasarrnfCargo)throws Exception 
  {
	  String user = null;
	  user=userInfo.getUserId();
	  Timestamp timeStamp;
	  DcPasarrPhysicianCollection pasarrPhyCollection;
	 
	  try{
         
		  FwCalendar calendar = FwCalendar.getInstance();
          FwDate date = calendar.getDate();
          timeStamp = date.getTimestamp();
          
          pasarrPhyCollection =  new DcPasarrPhysicianCollection();
          pasarrPhyCargo.setVoidSw(VOID_SWIT);
          pasarrPhyCollection.setCargo(pasarrPhyCargo);
          pasarrPhyCollection.insert(pasarrPhyCollection);
          
          int size = pasarrPhyCollection.getResultsSize();
    	  long[] caseIndvArray = new long[size];
    	  DcToaSpecializedservicesCollection spServiceColl = new DcToaSpecializedservicesCollection();
    	  DcToaSpecializedservicesCargo specialCargo = new DcToaSpecializedservicesCargo();
    	
    	  DcToaSpecializedservicesCargo[] specialCargoArray = null;
    	  long IndivId = 0;
    	  long caseNumber =(Long) request.get("CASE_NUMBER");
            if(pasarrPhyCargo != null  && pasarrPhyCargo.getIndvId() > 0)
            {
    		   IndivId = pasarrPhyCargo.getIndvId();
    	    }
    	     caseIndvArray[0] = IndivId;
    	  Object[] methodArgs = {caseIndvArray};
    	  specialCargoArray= (DcToaSpecializedservicesCargo[])spServiceColl.select(FINDBYINDIVIDUALSINCASE, methodArgs);
    	  if(specialCargoArray.length > 0){
	 		specialCargo = specialCargoArray[0];
	 		specialCargo.setPasarrApprovedMrrcSw(pasarrPhyCargo.getSpecializedServiceSw());
	 		specialCargo.setUpdateDt(timeStamp);
	 		specialCargo.setUpdateUserId(user);
	 		specialCargo.setTimelySw(DcCommonBO.getTimelySwitch(specialCargo.getReportDt(), specialCargo.getDiscoveryDt()));
	 		spServiceColl.setCargo(specialCargo);
	    	
	    	if(caseNumber > 0){
	       	   
	    		request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",pasarrnfCargo);
	    		
	    		DcCommonBO.updateCaseDataChange(request,pasarrnfCargo.getEffBeginDt(),pasarrnfCargo.getEffEndDt(),null,user);
	    		
	       }
	    	
	    	spServiceColl.update(spServiceColl);
	
    	}

	    if(pasarrPhyCargo.getMedicalNecessityNfSw()!= '\u0000' && pasarrPhyCargo.getMedicalNecessityNfSw()== 'Y')
        {
    	   insertMedicalNecessity(pasarrPhyCargo,request,appNum,user,pasarrnfCargo);
        }
	    
     } catch (Exception e) {
    	if (getLogger().isLoggable(this,7)) {	
    	    log(7,"***** Exception occurred in while inserting record from Business Object*****" + e);
      	}
      	throw e;
       }
       timeStamp = null;
       pasarrPhyCollection = null;
       pasarrPhyCargo = null;
    return true;
  }
  
	public boolean dataNfUpdated(DcPasarrNfAssessmentCargo newCargo)throws Exception 
  	{
		DcPasarrNfAssessmentCollection collection = new DcPasarrNfAssessmentCollection();
		try
		{
			DcPasarrNfAssessmentCargo cargo = (DcPasarrNfAssessmentCargo)newCargo.clone();
			collection.setCargo(cargo);
			DcPasarrNfAssessmentCargo[] cargoArray = (DcPasarrNfAssessmentCargo[])collection.select(FINDBYPRIMARYKEY);
		    boolean updated = cargo.dataChanged(cargoArray[0]);
		    DcCommonBO commonBO = new DcCommonBO();
		    boolean beginDateChanged = commonBO.beginDateChanged(newCargo.getEffBeginDt(), cargoArray[0].getEffBeginDt());
		    boolean endDateChanged = commonBO.endDateChanged(newCargo.getEffEndDt(), cargoArray[0].getEffEndDt());
		   if(updated || beginDateChanged || endDateChanged)
		   {
		    	return true;
		   }
		   else
		   {
			   return false;
		   }
		}
		catch(Exception e)
		{
			if (getLogger().isLoggable(this,7)) {	
                 log(7,"***** Exception occurred in while comparing the old cargo with new cargo before updating *****" + e);
				}
			throw e;
		}
	}
	public boolean dataUpdated(DcPasarrNfAssessmentCargo newCargo)throws Exception 
	{
		DcPasarrNfAssessmentCollection collection = new DcPasarrNfAssessmentCollection();
		try
		{
			DcPasarrNfAssessmentCargo cargo = (DcPasarrNfAssessmentCargo)newCargo.clone();
			collection.setCargo(cargo);
			DcPasarrNfAssessmentCargo[] cargoArray = (DcPasarrNfAssessmentCargo[])collection.select(FINDBYPRIMARYKEY);
	    
			boolean updated = cargo.dataChanged(cargoArray[0]);
			DcCommonBO commonBO = new DcCommonBO();
			boolean beginDateChanged = commonBO.beginDateChanged(newCargo.getEffBeginDt(), cargoArray[0].getEffBeginDt());
			boolean endDateChanged = commonBO.endDateChanged(newCargo.getEffEndDt(), cargoArray[0].getEffEndDt());
			if(updated || beginDateChanged || endDateChanged)
			{
				return true;
			}
			else
			{
			   return false;
			}
		}
		catch(Exception e)
		{
			if (getLogger().isLoggable(this,7)) {	
                 log(7,"***** Exception occurred in while comparing the old cargo with new cargo before updating *****" + e);
			}
			throw e;
		}
		
	}

    public boolean updateNfRecords(DcPasarrNfAssessmentCargo pasarrNfCargo,Map request,User userInfo)throws Exception{
	 try{
		String user = null;
        String parentPageId=(String)request.get("PARENT_PAGE_ID");
		String comments= (String)request.get("comments");
		user=userInfo.getUserId();
        
		FwCalendar.getInstance();
        long caseNumber =(Long) request.get("CASE_NUMBER");
        DcPasarrNfAssessmentCollection pasarrNfCollection =  new DcPasarrNfAssessmentCollection();
		DcCommonBO commonBo = new DcCommonBO();
		DcPasarrNfAssessmentCargo oldPasarrNfCargo = new DcPasarrNfAssessmentCargo();
		DcPasarrNfAssessmentCollection coll = new DcPasarrNfAssessmentCollection();
		
		boolean updated = commonBo.compareRecords(pasarrNfCargo,oldPasarrNfCargo,coll, true);
		pasarrNfCollection.setCargo(pasarrNfCargo);

		if(updated && caseNumber > 0){

			request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",pasarrNfCargo);
			
			DcCommonBO.updateCaseDataChange(request,pasarrNfCargo.getEffBeginDt(),pasarrNfCargo.getEffEndDt(),null,user);
			
		}
		pasarrNfCollection.update(pasarrNfCollection);
		
		if(!(comments.equals("")))
		{
		 DcIndvCommentsBO.insertComments(comments,user,parentPageId,pasarrNfCargo.getIndvId(),0L);
		}
     	} catch (Exception e) {
    		if (getLogger().isLoggable(this,7)) {	
    			 log(7,"***** Exception occurred in while updating the record *****" + e);
        	}
        	throw e;
        }
    	return true;
    	}
   
  public boolean updatePhyRecords(DcPasarrPhysicianCargo pasarrPhyCargo,Map request,User userInfo,String appNum,DcPasarrNfAssessmentCargo pasarrnfCargo)throws Exception 
  {
	 try{    
	 	 String user=userInfo.getUserId();
		 DcPasarrPhysicianCollection pasarrPhyCollection =  new DcPasarrPhysicianCollection();
		 pasarrPhyCargo.setVoidSw(VOID_SWIT);
		 pasarrPhyCollection.setCargo(pasarrPhyCargo);
		 pasarrPhyCollection.update(pasarrPhyCollection);
		 int size = pasarrPhyCollection.getResultsSize();
		 long caseNumber =(Long) request.get("CASE_NUMBER");
		 String appN = (String)request.get("APPLICATION_NUMBER");
		
		 long[] caseIndvArray = new long[size];
		 DcToaSpecializedservicesCollection spServiceColl = new DcToaSpecializedservicesCollection();
		 DcToaSpecializedservicesCargo specialCargo = new DcToaSpecializedservicesCargo();
		long IndivId = 0;
	
	    if(pasarrPhyCargo != null && pasarrPhyCargo.getIndvId() > 0)
        {
		   IndivId = pasarrPhyCargo.getIndvId();
	    }
	     caseIndvArray[0] = IndivId;
        Object[] methodArgs = {caseIndvArray};
		DcToaSpecializedservicesCargo[] specialCargoArray= (DcToaSpecializedservicesCargo[])spServiceColl.select(FINDBYINDIVIDUALSINCASE, methodArgs);
        if(specialCargoArray.length > 0){
	 		specialCargo = specialCargoArray[0];
	 		specialCargo.setPasarrApprovedMrrcSw(pasarrPhyCargo.getSpecializedServiceSw());
	 		specialCargo.setUpdateDt(currentDate);
	 		specialCargo.setUpdateUserId(user);
	 		specialCargo.setTimelySw(DcCommonBO.getTimelySwitch(specialCargo.getReportDt(), specialCargo.getDiscoveryDt()));
	 		spServiceColl.setCargo(specialCargo);
	    	
	 		if((appN == null) && ((caseNumber > 0)))
	        {
	       	   
	     		request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",pasarrnfCargo);
	    
	    	    DcCommonBO.updateCaseDataChange(request,pasarrnfCargo.getEffBeginDt(),pasarrnfCargo.getEffEndDt(),null,user);
                
	        }
        spServiceColl.update(spServiceColl);
      }
      if(pasarrPhyCargo.getMedicalNecessityNfSw() != '\u0000' 
    		  && pasarrPhyCargo.getMedicalNecessityNfSw() == 'Y') {
    	  insertMedicalNecessity(pasarrPhyCargo,request,appNum,user,pasarrnfCargo);
      }
	    
	}catch (Exception e) {
		if (getLogger().isLoggable(this,7)) {	
			 log(7,"***** Exception occurred in while updating the record *****" + e);
    	}
    	throw e;
    }
    return true;
   }
    
    public boolean deleteRecords(Map request,VDcCaseIndvDetailsCollection caseIndvColl,User userInfo)throws Exception{
    	 String user = userInfo.getUserId();
    	 DcPasarrNfAssessmentCargo pasarrCargo;
    	 DcPasarrNfAssessmentCollection pasarrCollection;
    	 DcPasarrNfAssessmentCargo[] pasarrArray;
        try
        {
           long indvID = Long.parseLong((String) request.get(CIN));
           long historySeq = Long.parseLong((String)request.get(HISTSEQ));
           long seqNum = (Long.parseLong(((String)request.get(SEQNUM)).trim()));
           long pasarrNfseqNum =(Long.parseLong(((String)request.get(PA_SEQ_NUM)).trim()));
           
           pasarrCargo = new DcPasarrNfAssessmentCargo();
           pasarrCollection = new DcPasarrNfAssessmentCollection();
           
           DcPasarrPhysicianCargo phyDetailCargo = new DcPasarrPhysicianCargo();
           DcPasarrPhysicianCollection pasarrPhyCollection = new DcPasarrPhysicianCollection();
       
	       pasarrCargo.setIndvId(indvID);
	       pasarrCargo.setHistorySeq(historySeq);
	       pasarrCargo.setPasarrSeqNum(seqNum);
	       pasarrCargo.setPasarrNfAssesmentSeq(pasarrNfseqNum);
	   
	       pasarrCollection.setCargo(pasarrCargo);
	       pasarrArray = (DcPasarrNfAssessmentCargo[])pasarrCollection.select(FINDBYPRIMARYKEY);
	       
	       phyDetailCargo.setIndvId(indvID);
	       phyDetailCargo.setPasarrNfAssessmentSeq(pasarrNfseqNum);
	       pasarrPhyCollection.setCargo(phyDetailCargo);
	       
	       Object[] methodArgs = {phyDetailCargo};
	       DcPasarrPhysicianCargo[]  cargoPhyArray = (DcPasarrPhysicianCargo[])pasarrPhyCollection.select(FINDBYPARTIALPRIMARYKEY, methodArgs);
	       
	       if(cargoPhyArray.length>0)
	       {
	         pasarrPhyCollection.removeAll(pasarrPhyCollection);
	         pasarrPhyCollection.setCargo(cargoPhyArray[0]);
	         pasarrPhyCollection.delete(pasarrPhyCollection);
	       }
	       
	       if(pasarrArray.length>0){
	     	 pasarrCollection.removeAll(pasarrCollection);
	         pasarrCollection.setCargo(pasarrArray[0]);
	         pasarrCargo = pasarrArray[0];
	         pasarrCollection.delete(pasarrCollection);
	       }
	      
	      long caseNumber =(Long) request.get("CASE_NUMBER");
	      if(caseNumber > 0){
	     	 
	          request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",pasarrCargo);
	          
	          DcCommonBO.updateCaseDataChange(request,pasarrCargo.getEffBeginDt(),pasarrCargo.getEffEndDt(),null,user);
	          
	      }
	      
	     }catch (Exception e) {
    		if (getLogger().isLoggable(this,7)) {	
    			  log(7,"***** Exception occurred in deleteRecords() from Business Object*****" + e);
        	}
        	throw e;
         }
        pasarrCollection = null;
        pasarrCargo  = null;
        pasarrArray = null;
    return true;
    } 

    public DcPasarrPhysicianCargo[] getSummaryHistoryData(VDcCaseIndvDetailsCollection collect,Map request)throws Exception
    {
      
      java.sql.Timestamp fromDate = (java.sql.Timestamp)request.get("EFF_BEGIN_FROM_DATE");
      java.sql.Timestamp toDate = (java.sql.Timestamp)request.get("EFF_BEGIN_TO_DATE");
      Boolean voidSw = (Boolean)request.get("VIEW_ALL_RECORDS_SW");
	  try
	  {
		  int size = collect.size();
		  long[] indivArray = new long[size];
		  for(int i = 0; i< size;i++)
		  {
             indivArray[i] = collect.getResults(i).getT1IndvId();
          }
          ArrayList temp = new ArrayList();
          temp.add(indivArray);
          temp.add(fromDate);
          temp.add(toDate);
          temp.add(voidSw);
          
          Object[] methodArgs = new Object[] {temp};
          
          DcPasarrPhysicianCollection collection = new DcPasarrPhysicianCollection();
          DcPasarrPhysicianCargo[] cargoArray =(DcPasarrPhysicianCargo[])collection.select(FINDBYHISTORY, methodArgs);
          return cargoArray;
	  }
	  catch(Exception e)
	  {
		  if (getLogger().isLoggable(this,7)) {	
	    	    log(7,"***** Exception occurred in while getting the history data *****" + e);
		   }
		   throw e;
	  }
   
   }
    
   public DcPasarrNfAssessmentCargo[] getSummaryNfHistoryData(VDcCaseIndvDetailsCollection collect,Map request)throws Exception
    {
      
      java.sql.Timestamp fromDate = (java.sql.Timestamp)request.get("EFF_BEGIN_FROM_DATE");
      java.sql.Timestamp toDate = (java.sql.Timestamp)request.get("EFF_BEGIN_TO_DATE");
      Boolean voidSw = (Boolean)request.get("VIEW_ALL_RECORDS_SW");
	  try
	  {
		  int size = collect.size();
		  long[] indivArray = new long[size];
		  for(int i = 0; i< size;i++)
		  {
             indivArray[i] = collect.getResults(i).getT1IndvId();
          }
          ArrayList temp = new ArrayList();
          temp.add(indivArray);
          temp.add(fromDate);
          temp.add(toDate);
          temp.add(voidSw);
          
          Object[] methodArgs = new Object[] {temp};
          
          DcPasarrNfAssessmentCollection collection = new DcPasarrNfAssessmentCollection();
          DcPasarrNfAssessmentCargo[] cargoNfArray =(DcPasarrNfAssessmentCargo[])collection.select(FINDBYHISTORY, methodArgs);
          return cargoNfArray;
	  }
	  catch(Exception e)
	  {
		  if (getLogger().isLoggable(this,7)) {	
	    	    log(7,"***** Exception occurred in while getting the history data *****" + e);
		   }
		   throw e;
	  }
   
   }
   
   public DcPasarrNfAssessmentCargo[] getSummaryNfHistoryData(VArApplicationIndvCollection collect,Map request)throws Exception
   {
	      
	      java.sql.Timestamp fromDate = (java.sql.Timestamp)request.get("EFF_BEGIN_FROM_DATE");
	      java.sql.Timestamp toDate = (java.sql.Timestamp)request.get("EFF_BEGIN_TO_DATE");
	      Boolean voidSw = (Boolean)request.get("VIEW_ALL_RECORDS_SW");
		  try
		  {
			  int size = collect.size();
			  long[] indivArray = new long[size];
			  for(int i = 0; i< size;i++)
			  {
	             indivArray[i] = collect.getResults(i).getT2IndvId();
	          }
	          ArrayList temp = new ArrayList();
	          temp.add(indivArray);
	          temp.add(fromDate);
	          temp.add(toDate);
	          temp.add(voidSw);
	          
	          Object[] methodArgs = new Object[] {temp};
	          
	          DcPasarrNfAssessmentCollection collection = new DcPasarrNfAssessmentCollection();
	          DcPasarrNfAssessmentCargo[] cargoNfArray =(DcPasarrNfAssessmentCargo[])collection.select(FINDBYHISTORY, methodArgs);
	          size = 0;
	          indivArray = null;
	          temp = null;
	          methodArgs = null;
	          collection = null;
	          return cargoNfArray;
		  }
		  catch(Exception e)
		  {
			  if (getLogger().isLoggable(this,7)) {	
		    	    log(7,"***** Exception occurred in while getting the history data *****" + e);
			   }
			   throw e;
		  }
	   
    }
    
  public DcPasarrNfAssessmentCargo[] getLoopCountWithIndvList(VDcCaseIndvDetailsCollection caseIndvColl,Long indvId,Long pasarrSeq) throws Exception {

      	try
	  	{
	    	DcPasarrNfAssessmentCollection pasarrCollection = new DcPasarrNfAssessmentCollection();
	  		DcPasarrNfAssessmentCargo nfDetailCargo = new DcPasarrNfAssessmentCargo();
	    	    		
			if(indvId != null && pasarrSeq != null)
		    {
								 
		       nfDetailCargo.setIndvId(indvId);
				  
		       nfDetailCargo.setPasarrSeqNum(pasarrSeq);
		    }
		    
		    Object[] methodArgs = new Object[] {nfDetailCargo};
		    DcPasarrNfAssessmentCargo[] cargoArr = (DcPasarrNfAssessmentCargo[])pasarrCollection.select(FINDBYPARTIALPRIMARYKEY, methodArgs);
		    return cargoArr;
		    
	  	}catch(Exception ex)
	  	{
	        if(getLogger().isLoggable(this,7))
	    	{	
		          log(7,"***** Exception occurred while getting the loop count in pasarr NURSING FACILITY ASSESSMENT LUW *****"+ex);
	    	}
		    	throw ex;
	  	}
    }
  
   public DcPasarrNfAssessmentCargo[] getPreviousNextRecord(String vcrOption,Map request) throws Exception{
	   
	   DcPasarrNfAssessmentCargo[] pasarrCargos = null;
       DcPasarrNfAssessmentCollection pasarrCollection = new DcPasarrNfAssessmentCollection();
       try
	   {
           String indivID = (String)request.get("SELECTED_INDV_ID");
           String effBegDt = (String)request.get(EFFECTIVEBEGINDATE)+" 00:00:00.0";
           Timestamp effBeg = Timestamp.valueOf(effBegDt);
           java.sql.Timestamp fromDate = (java.sql.Timestamp)request.get("EFF_BEGIN_FROM_DATE");
           java.sql.Timestamp toDate = (java.sql.Timestamp)request.get("EFF_BEGIN_TO_DATE");
           Boolean voidSw = (Boolean)request.get("VIEW_ALL_RECORDS_SW");
       
	       ArrayList effdates = new ArrayList();
	       effdates.add(indivID);
	       effdates.add(effBeg);
	       effdates.add(voidSw);
	       
	       Object[] methodArgs = {effdates}; 
	       
	       if ((fromDate == null && toDate == null) 
	    		   && ((voidSw == null) || (voidSw.booleanValue() == false))) {
	    	   if (vcrOption.equals(VCR_NEXT)) {
	                pasarrCargos = (DcPasarrNfAssessmentCargo[])pasarrCollection.select("findByNextRecord", methodArgs);
			    } else if (vcrOption.equals(VCR_PREVIOUS)) {
			        pasarrCargos = (DcPasarrNfAssessmentCargo[])pasarrCollection.select("findByPreviousRecord", methodArgs);
			    }
	      }else {
	    	    if (vcrOption.equals(VCR_NEXT)) {
			        effdates.add(toDate);
			        pasarrCargos = (DcPasarrNfAssessmentCargo[])pasarrCollection.select("findByNextDate", methodArgs);
			    } else if (vcrOption.equals(VCR_PREVIOUS)) {
			        effdates.add(fromDate);
			        pasarrCargos = (DcPasarrNfAssessmentCargo[])pasarrCollection.select("findByPreviousDate", methodArgs);
			    }
	    	   
	     }
	  }catch(Exception e){
		 if (getLogger().isLoggable(this,7)) {	
	    	 log(7,"***** Exception occurred in while getting the previous/next record *****" + e);
   		   }
   		  throw e;
		 }
       return pasarrCargos;
   }
   
   public void processHospital(Long pasarrNfSeq,Long indvId,Timestamp BeginDt,String user,Map HospCollHash)throws Exception{

	   DcPasarrHospitalizationCollection hspInserColl = null;
       DcPasarrHospitalizationCollection hspUpdateColl = null;
       DcPasarrHospitalizationCollection hspDeleteColl = null;
       DcPasarrHospitalizationCargo[] hspUpdateCargos = null;
       DcPasarrHospitalizationCargo[] hspDeleteCargos = null; 
       FwCalendar calendar = FwCalendar.getInstance();
       DcPasarrHospitalizationCargo hspInsertCargo= null;
       FwDate date = calendar.getDate();
       Timestamp timeStamp = date.getTimestamp();
       try{
    	   if(HospCollHash!=null){
     		    if(HospCollHash.get(HOSPITALDELETECOLL)!=null)
                {
             	   hspDeleteColl = (DcPasarrHospitalizationCollection)HospCollHash.get(HOSPITALDELETECOLL);	
             	   hspDeleteCargos =hspDeleteColl.getResults();
		           int deleteLength = hspDeleteCargos.length;
		           for(int i=0;i<deleteLength;i++) 
	                    {
	           	           if(hspDeleteCargos.length>0)
		  	               {
		  		               hspInsertCargo = new DcPasarrHospitalizationCargo();
		  		               hspInsertCargo = hspDeleteCargos[i];
		  		               hspInsertCargo.setIndvId(indvId);
	 				           hspInsertCargo.setPasarrNfAssessmentSeq(pasarrNfSeq);
		  		               hspInsertCargo.setUpdateUserId(user);
		  		               hspInsertCargo.setCreateUserId(user);
		  		               hspDeleteColl.setCargo(hspInsertCargo);
		  	               }
 		                hspDeleteColl.delete(hspDeleteColl);
		  	        }
                }
              
                   
          		if(HospCollHash.get(HOSPITALUPDATECOLL)!=null)
                {
          	        hspUpdateColl =  (DcPasarrHospitalizationCollection)HospCollHash.get(HOSPITALUPDATECOLL);				 
		            hspUpdateCargos = hspUpdateColl.getResults();
        	        int updateLength = hspUpdateCargos.length;
        	        for(int i=0;i<updateLength;i++) 
	                {
        	           if(hspUpdateCargos.length>0)
		  	           {
                 	       hspInsertCargo = new DcPasarrHospitalizationCargo();
    		               hspInsertCargo = hspUpdateCargos[i]; 
              		       hspInsertCargo.setVoidSw(VOID_SWIT);		  
	                       hspInsertCargo.setCreateUserId(user);
	                       hspInsertCargo.setCreateDt(timeStamp);
	                       hspInsertCargo.setUpdateUserId(user);
	                       hspUpdateColl.setCargo(hspInsertCargo);
      		           }
                       hspUpdateColl.update(hspUpdateColl);
                    }
                }
                if(HospCollHash.get(HOSPITALINSERTCOLL)!=null)
                {
         	      hspInserColl = (DcPasarrHospitalizationCollection)HospCollHash.get(HOSPITALINSERTCOLL);
      	          int hspInserCollSize = hspInserColl.getResultsSize();
	              for(int i=0;i<hspInserCollSize;i++) 
	              {
			          hspInserColl.getResults(i).setIndvId(indvId);
			          hspInserColl.getResults(i).setPasarrNfAssessmentSeq(pasarrNfSeq);
			          hspInserColl.getResults(i).setVoidSw(VOID_SWIT);
			          hspInserColl.getResults(i).setCreateUserId(user);
			          hspInserColl.getResults(i).setUpdateUserId(user);
             	   }
                  hspInserColl.insert(hspInserColl);
                }
    	   }
	    }catch(Exception e){
	    	if (getLogger().isLoggable(this,7)) {		    	
			    log(7,"***** Exception occurred in processHospital()method *****" +e);
			}
			throw e;
		 }
   }
   
   public void processMedication(Long pasarrNfSeq,Long indvId,Timestamp BeginDt,String user,Map MedicationCollHash)throws Exception{

	      DcPasarrMedicationCollection medInserColl = null;
	      DcPasarrMedicationCollection medUpdateColl = null;
	      DcPasarrMedicationCollection medDeleteColl = null;
	      DcPasarrMedicationCargo medInsertCargo  = null;
	      DcPasarrMedicationCargo[] medUpdateCargos = null;
		  DcPasarrMedicationCargo[] medDeleteCargos = null;
		
		  FwCalendar calendar = FwCalendar.getInstance();
	      FwDate date = calendar.getDate();
	      Timestamp timeStamp = date.getTimestamp();
	      log(7,"beginning of method in processMedication ");
	      try{
	    	 if(MedicationCollHash!=null){
	    	   if(MedicationCollHash.get(MEDICATIONDELETECOLL)!=null)
               {
	       		  medDeleteColl = (DcPasarrMedicationCollection)MedicationCollHash.get(MEDICATIONDELETECOLL);	
	       		  medDeleteCargos =medDeleteColl.getResults();
		          int medDeleteLength = medDeleteCargos.length;
		          for(int i=0;i<medDeleteLength;i++) 
	              {
	                if(medDeleteCargos.length>0)
		            {
			           medInsertCargo = new DcPasarrMedicationCargo();
			           medInsertCargo = medDeleteCargos[i];
			           medInsertCargo.setIndvId(indvId);
			           medInsertCargo.setPasarrNfAssessmentSeq(pasarrNfSeq);
			           medInsertCargo.setUpdateUserId(user);
			           medInsertCargo.setCreateUserId(user);
			           medDeleteColl.setCargo(medInsertCargo);
		            }
		            medDeleteColl.delete(medDeleteColl);
		          }
              }
              if(MedicationCollHash.get(MEDICATIONUPDATECOLL)!=null)
              {
                 medUpdateColl = (DcPasarrMedicationCollection)MedicationCollHash.get(MEDICATIONUPDATECOLL);	
			     medUpdateCargos = medUpdateColl.getResults();
        	      int medUpdateLength = medUpdateCargos.length;
        	      for(int i=0;i<medUpdateLength;i++) 
	              {
                     if(medUpdateCargos.length>0)
		             {
                        medInsertCargo = new DcPasarrMedicationCargo();
                        medInsertCargo = medUpdateCargos[i];
                        medInsertCargo.setVoidSw(VOID_SWIT);
                        medInsertCargo.setCreateDt(timeStamp);
                        medInsertCargo.setCreateUserId(user);
                        medInsertCargo.setUpdateUserId(user);
                        medUpdateColl.setCargo(medInsertCargo);
                     }
                     medUpdateColl.update(medUpdateColl);			 
                  }
              }
              if(MedicationCollHash.get(MEDICATIONINSERTCOLL)!=null)
              {	    	   
                 medInserColl = (DcPasarrMedicationCollection)MedicationCollHash.get(MEDICATIONINSERTCOLL);
      	         int medInserCollSize = medInserColl.getResultsSize();
	             for(int i=0;i<medInserCollSize;i++) 
	             {
		             medInserColl.getResults(i).setIndvId(indvId);
                     medInserColl.getResults(i).setPasarrNfAssessmentSeq(pasarrNfSeq);
                     medInserColl.getResults(i).setVoidSw(VOID_SWIT);
                     medInserColl.getResults(i).setCreateUserId(user);
                     medInserColl.getResults(i).setUpdateUserId(user);
	             }
                 medInserColl.insert(medInserColl);
              }
	    	 }
         }catch(Exception e){
	 	     if (getLogger().isLoggable(this,7)) {		    	
			    log(7,"***** Exception occurred in processMedication()method *****" +e);
			 }
			 throw e;
		  }
    }

   public void processAddresses(Long pasarrNfSeq,Long indvId,Timestamp BeginDt,String user,Map AddrCollHash)throws Exception{
	   
       DcPasarrAddressesCollection addrInserColl = null;
       DcPasarrAddressesCollection addrUpdateColl = null;
       DcPasarrAddressesCollection addrDeleteColl = null;
       DcPasarrAddressesCargo addrInsertCargo  = null;
       DcPasarrAddressesCargo[] addrUpdateCargos = null;
       DcPasarrAddressesCargo[] addrDeleteCargos = null;
       FwCalendar calendar = FwCalendar.getInstance();
       FwDate date = calendar.getDate();
       Timestamp timeStamp = date.getTimestamp();
       log(7,"beginning of method in processAddresses ");
     try{
           
    	  if(AddrCollHash!=null){	
    	     if(AddrCollHash.get(ADDRESSESDELETECOLL)!=null)
             {
        	    addrDeleteColl = (DcPasarrAddressesCollection)AddrCollHash.get(ADDRESSESDELETECOLL);	
		        addrDeleteCargos =addrDeleteColl.getResults();
		        int addrDeleteLength = addrDeleteCargos.length;
		        for(int i=0;i<addrDeleteLength;i++) 
	            {
	              if(addrDeleteCargos.length>0)
		          {
			         addrInsertCargo = new DcPasarrAddressesCargo();
			         addrInsertCargo = addrDeleteCargos[i];
			         addrInsertCargo.setIndvId(indvId);
			         addrInsertCargo.setPasarrNfAssessmentSeq(pasarrNfSeq);
			         addrInsertCargo.setUpdateUserId(user);
			         addrInsertCargo.setCreateUserId(user);
			         addrDeleteColl.setCargo(addrInsertCargo);
		          }
                  addrDeleteColl.delete(addrDeleteColl);
	            }
             } 
             if(AddrCollHash.get(ADDRESSESUPDATECOLL)!=null)
             {
		       addrUpdateColl = (DcPasarrAddressesCollection)AddrCollHash.get(ADDRESSESUPDATECOLL);	
               addrUpdateCargos = addrUpdateColl.getResults();
        	   int addrUpdateLength = addrUpdateCargos.length;
        	   for(int i=0;i<addrUpdateLength;i++) 
	           {
                  if(addrUpdateCargos.length>0)
		          {
                     addrInsertCargo = new DcPasarrAddressesCargo();
                     addrInsertCargo = addrUpdateCargos[i];
                     addrInsertCargo.setVoidSw(VOID_SWIT); 
                     addrInsertCargo.setCreateUserId(user);
                     addrInsertCargo.setCreateDt(timeStamp);
                     addrInsertCargo.setUpdateUserId(user);
                     addrUpdateColl.setCargo(addrInsertCargo);
                   }
                   addrUpdateColl.update(addrUpdateColl);
               }
             }
             if(AddrCollHash.get(ADDRESSESINSERTCOLL)!=null)
             {
        	   addrInserColl = (DcPasarrAddressesCollection)AddrCollHash.get(ADDRESSESINSERTCOLL);
        	   int addrInserCollSize = addrInserColl.size();
	           for(int i=0;i<addrInserCollSize;i++) 
	           {
        	       addrInserColl.getResults(i).setIndvId(indvId);
			       addrInserColl.getResults(i).setPasarrNfAssessmentSeq(pasarrNfSeq);
			       addrInserColl.getResults(i).setVoidSw(VOID_SWIT);
			       addrInserColl.getResults(i).setCreateUserId(user);
                   addrInserColl.getResults(i).setUpdateUserId(user);
		       }
               addrInserColl.insert(addrInserColl);
             }
    	  }
        }catch(Exception e){
   	   	  if (getLogger().isLoggable(this,7)) {		    	
			  log(7,"***** Exception occurred in processAddresses()method *****" +e);
		   }
		   throw e;
		 }
   }
   
   public DcPasarrPhysicianCollection retrievePasarrPhyData(Map request)throws Exception{
	   try{
		   
		  long[] caseIndvArray = new long[1];
		  
		  if (request != null && request.get("PASARR_INDV")!= null) {
			  caseIndvArray[0] = (Long)request.get("PASARR_INDV");
		  }
		  
		  Object[] methodArgs = {caseIndvArray};
	      DcPasarrPhysicianCollection phyCollection =new DcPasarrPhysicianCollection();
	      DcPasarrPhysicianCargo[] phyCargoArray =(DcPasarrPhysicianCargo[]) phyCollection.select(FINDBYINDIVIDUALSINCASE, methodArgs);
	      phyCollection.clear();

		  if (phyCargoArray!= null && phyCargoArray.length>0) {
			  phyCollection.setResults(phyCargoArray);
		      
		   }
		  return phyCollection;
	     } catch(Exception te){
		 	 if (getLogger().isLoggable(this,7)) {		    	
				  log(7,"***** Exception occurred in preProcessSummary() from DcNursingFacilityAssessmentBO *****" + te.getMessage());
			  }  	      
		      throw te;
	   }
  }
  public List processForHospEdit(DcPasarrNfAssessmentCargo pasarrnfCargo) throws Exception {
	   
       try{
            
         	DcPasarrHospitalizationCollection nursingHospColl = new DcPasarrHospitalizationCollection();
    	    DcPasarrHospitalizationCargo hspDetailCargo = new DcPasarrHospitalizationCargo();
    	        
	        if(pasarrnfCargo != null)
            {
		       hspDetailCargo.setIndvId(pasarrnfCargo.getIndvId());
	           hspDetailCargo.setPasarrNfAssessmentSeq(pasarrnfCargo.getPasarrNfAssesmentSeq());
	        }
	      
	        Object[] methodArgs = {hspDetailCargo};
	        DcPasarrHospitalizationCargo[] hspCargoArray = (DcPasarrHospitalizationCargo[])nursingHospColl.select(FINDBYPARTIALPRIMARYKEY, methodArgs);
	        nursingHospColl.clear();

	        if (hspCargoArray!= null && hspCargoArray.length>0) {
		       nursingHospColl.setResults(hspCargoArray);
	        }
	        List hospitalArray = setHospDynaformatData(nursingHospColl);  
	        return hospitalArray;
	        
	    }catch (Exception te) {
	    	if (getLogger().isLoggable(this,7)) {	
	    	    log(7,"***** Exception occurred in processForEdit() from DcNursingFacilityAssessmentBO *****" + te);
	    	}
	    	throw te;
	    } 
  }  
  
  public List processForMedEdit(DcPasarrNfAssessmentCargo pasarrnfCargo) throws Exception {
	
	   try{
        	DcPasarrMedicationCargo medCargo = new DcPasarrMedicationCargo();
    	   	DcPasarrMedicationCollection nursingMedColl = new DcPasarrMedicationCollection();
    	   		   
    	    if(pasarrnfCargo != null)
            {
               medCargo.setIndvId(pasarrnfCargo.getIndvId());
    	       medCargo.setPasarrNfAssessmentSeq(pasarrnfCargo.getPasarrNfAssesmentSeq());
            }
    	    Object[] methodArgs = {medCargo};
    	    DcPasarrMedicationCargo[]  medCargoArray = (DcPasarrMedicationCargo[])nursingMedColl.select(FINDBYPARTIALPRIMARYKEY, methodArgs);
    	    nursingMedColl.clear();
    	 	    
    	    if (medCargoArray!= null && medCargoArray.length>0) {
    	    	nursingMedColl.setResults(medCargoArray);
    	    }
    	    List medicalArray = setMedicalDynaformatData(nursingMedColl);
    	    return medicalArray;
	   }catch (Exception te) {
    		if (getLogger().isLoggable(this,7)) {	
    	    	log(7,"***** Exception occurred in processForEdit() from DcNursingFacilityAssessmentBO *****" + te);
    		}
      	 	throw te;
       } 
  }
  
  public DcPasarrNfAssessmentCargo[] getLoopCountWithIndvList(VArApplicationIndvCollection appIndvCollection,Long indvId,Long pasarrSeq) throws Exception{
	   
	  	DcPasarrNfAssessmentCargo[] cargoArr=null;
	  	try{
	  		DcPasarrNfAssessmentCollection pasarrCollection = new DcPasarrNfAssessmentCollection();
	  		DcPasarrNfAssessmentCargo nfDetailCargo = new DcPasarrNfAssessmentCargo();
	  		if(indvId != null && pasarrSeq != null)
            {
		
			   nfDetailCargo.setIndvId(indvId);
			   nfDetailCargo.setPasarrSeqNum(pasarrSeq);
            }
		    
		    Object[] methodArgs = new Object[] {nfDetailCargo};
		    cargoArr = (DcPasarrNfAssessmentCargo [])pasarrCollection.select(FINDBYPARTIALPRIMARYKEY, methodArgs);
		 
	      }catch(Exception ex)
	      {
	          if(getLogger().isLoggable(this,7))
	    	  {	
	    	    	log(7,"***** Exception occurred while getting the loop count in Family Care LUW *****"+ex);
	     	  }
	    	  throw ex;
	      }
	  	return cargoArr; 
  	}

  public List processForTreatmentEdit(DcPasarrNfAssessmentCargo pasarrnfCargo) throws Exception {
	  
       try{
    	  
    	    DcPasarrTreatmentCollection nursingTreatmentColl = new DcPasarrTreatmentCollection();
    	    DcPasarrTreatmentCargo hspDetailCargo = new DcPasarrTreatmentCargo();
    	        
	        if(pasarrnfCargo != null)
            {
		       hspDetailCargo.setIndvId(pasarrnfCargo.getIndvId());
	           hspDetailCargo.setPasarrNfAssessmentSeq(pasarrnfCargo.getPasarrNfAssesmentSeq());
	        }
	      
	        Object[] methodArgs = {hspDetailCargo};
	        DcPasarrTreatmentCargo[] treatCargoArray = (DcPasarrTreatmentCargo[])nursingTreatmentColl.select(FINDBYPARTIALPRIMARYKEY, methodArgs);
	        nursingTreatmentColl.clear();

	        if (treatCargoArray!= null && treatCargoArray.length>0) {
		       nursingTreatmentColl.setResults(treatCargoArray);
	        }
	        List treatmentArray = setTreatmentDynaformatData(nursingTreatmentColl);
	       	        
	        return treatmentArray;
	        
	    }catch (Exception te) {
	    	if (getLogger().isLoggable(this,7)) {	
	    	    log(7,"***** Exception occurred in processForEdit() from DcNursingFacilityAssessmentBO *****" + te);
	    	}
	    	throw te;
	    }
    
 }
  public List processForAddressesEdit(DcPasarrNfAssessmentCargo pasarrnfCargo) throws Exception {

	    try{
       	   DcPasarrAddressesCollection nursingAddressesColl = new DcPasarrAddressesCollection();
    	   DcPasarrAddressesCargo addrDetailCargo = new DcPasarrAddressesCargo();
    	        
	       if(pasarrnfCargo != null)
           {
		      addrDetailCargo.setIndvId(pasarrnfCargo.getIndvId());
	          addrDetailCargo.setPasarrNfAssessmentSeq(pasarrnfCargo.getPasarrNfAssesmentSeq());
	       }
	      
	       Object[] methodArgs = {addrDetailCargo};
	       DcPasarrAddressesCargo[] addrCargoArray = (DcPasarrAddressesCargo[])nursingAddressesColl.select(FINDBYPARTIALPRIMARYKEY, methodArgs);
	       nursingAddressesColl.clear();

	       if (addrCargoArray!= null && addrCargoArray.length>0) {
		      nursingAddressesColl.setResults(addrCargoArray);
	       } 
	       
	       List addressesArray = setAddressesDynaformatData(nursingAddressesColl);
	       return addressesArray;
	        
	   }catch (Exception te) {
	    	if (getLogger().isLoggable(this,7)) {	
	    	    log(7,"***** Exception occurred in processForEdit() from DcNursingFacilityAssessmentBO *****" + te);
	    	}
	    	throw te;
	   }
    
} 

   public void processTreatment(Long pasarrNfSeq,Long indvId,Timestamp BeginDt,String user,Map TrtCollHash)throws Exception{
	    
      	DcPasarrTreatmentCollection trtInserColl = null;
        DcPasarrTreatmentCollection trtUpdateColl = null;
        DcPasarrTreatmentCollection trtDeleteColl = null;
        log(7,"beginning of method in addUpdatePayment ");
        DcPasarrTreatmentCargo trtInsertCargo  = null;
        try{
              if(TrtCollHash!=null){
            	  if(TrtCollHash.get(TREATMENTDELETECOLL)!=null)
                  {
            	     trtDeleteColl = (DcPasarrTreatmentCollection)TrtCollHash.get(TREATMENTDELETECOLL);	
            	     DcPasarrTreatmentCargo[] trtDeleteCargos =trtDeleteColl.getResults();
		             int trtDeleteLength = trtDeleteCargos.length;
	        	     for(int i=0;i<trtDeleteLength;i++) 
		             {
			            if(trtDeleteCargos.length>0)
			            {
				           trtInsertCargo = new DcPasarrTreatmentCargo();
				           trtInsertCargo = trtDeleteCargos[i];
				           trtInsertCargo.setIndvId(indvId);
				           trtInsertCargo.setPasarrNfAssessmentSeq(pasarrNfSeq);
				           trtInsertCargo.setUpdateUserId(user);
				           trtInsertCargo.setCreateUserId(user);
				           trtDeleteColl.setCargo(trtInsertCargo);
			            }
			           trtDeleteColl.delete(trtDeleteColl);
		             }
                  }
                 
                  if(TrtCollHash.get(TREATMENTUPDATECOLL)!=null)
                  {
				     trtUpdateColl =  (DcPasarrTreatmentCollection)TrtCollHash.get(TREATMENTUPDATECOLL);				 
				     DcPasarrTreatmentCargo[] trtUpdateCargos = trtUpdateColl.getResults();
	        	     int trtUpdateLength = trtUpdateCargos.length;
	        	     for(int i=0;i<trtUpdateLength;i++) 
		             {
		               if(trtUpdateCargos.length>0)
		               {
		        	      trtInsertCargo = new DcPasarrTreatmentCargo();
		    		      trtInsertCargo = trtUpdateCargos[i]; 
		    		      trtInsertCargo.setVoidSw(VOID_SWIT);		  
		                  trtInsertCargo.setCreateUserId(user);
		                  trtInsertCargo.setCreateDt(currentDate);
		                  trtInsertCargo.setUpdateUserId(user);
		                  trtUpdateColl.setCargo(trtInsertCargo);
		               }
		               trtUpdateColl.update(trtUpdateColl);
	                 }
                  }
                  
                  if(TrtCollHash.get(TREATMENTINSERTCOLL)!=null)
                  {	
	        	    trtInserColl = (DcPasarrTreatmentCollection)TrtCollHash.get(TREATMENTINSERTCOLL);
	        	    int trtInserCollSize = trtInserColl.size();
		            for(int i=0;i<trtInserCollSize;i++) 
		            {
		                trtInserColl.getResults(i).setIndvId(indvId);
				        trtInserColl.getResults(i).setPasarrNfAssessmentSeq(pasarrNfSeq);
				        trtInserColl.getResults(i).setVoidSw(VOID_SWIT);
				        trtInserColl.getResults(i).setCreateUserId(user);
				        trtInserColl.getResults(i).setUpdateUserId(user);
				    }
		            trtInserColl.insert(trtInserColl);
                  }
      	      }
          }catch(Exception e){
  	        if (getLogger().isLoggable(this,7)) {		    	
			   log(7,"***** Exception occurred in processTreatment()method *****" +e);
		 	}
		    throw e;
	}
 }
    public DcPasarrDiagnosisCargo processDetail(String user,Map DetCollHash,Long indvID,Long pasarrNfSeq,Timestamp effBegDt,Timestamp effEndDt)throws Exception{
       
        DcPasarrDiagnosisCollection detInserColl = null;
        DcPasarrDiagnosisCollection detUpdateColl = null;
        DcPasarrDiagnosisCollection detDeleteColl = null;
        DcPasarrDiagnosisCargo nfCargo  = new DcPasarrDiagnosisCargo(); 
        DcPasarrDiagnosisCargo detInsertCargo  = null;
        try{
        	 if(DetCollHash!=null){
        		 if(DetCollHash.get(DETAILDELETECOLL)!=null)
                 { 
		       	   detDeleteColl = (DcPasarrDiagnosisCollection)DetCollHash.get(DETAILDELETECOLL);	
		       	   DcPasarrDiagnosisCargo[] detDeleteCargos=detDeleteColl.getResults();
		           int detDeleteLength = detDeleteCargos.length;
		           for(int i=0;i<detDeleteLength;i++) 
		           {	
		               if(detDeleteCargos.length>0){
			               detInsertCargo = new DcPasarrDiagnosisCargo();
			               detInsertCargo = detDeleteCargos[i];
			               detInsertCargo.setIndvId(indvID);
			               detInsertCargo.setPasarrNfAssessmentSeq(pasarrNfSeq);
			               detInsertCargo.setUpdateUserId(user);
			               detInsertCargo.setCreateUserId(user);
			               detDeleteColl.setCargo(detInsertCargo);
			           }
			          detDeleteColl.delete(detDeleteColl);
		           }
                 }
                 if(DetCollHash.get(DETAILUPDATECOLL)!=null)
                 {
		           detUpdateColl = (DcPasarrDiagnosisCollection)DetCollHash.get(DETAILUPDATECOLL);	
		           DcPasarrDiagnosisCargo[] detUpdateCargos=detUpdateColl.getResults();
		           int detUpdateLength = detUpdateCargos.length;
		           for(int i=0;i<detUpdateLength;i++) 
		           {	
		               if(detUpdateCargos.length>0){
				           detInsertCargo = new DcPasarrDiagnosisCargo();
				           detInsertCargo = detUpdateCargos[i];
				           detInsertCargo.setPasarrNfAssessmentSeq(pasarrNfSeq);
				           detInsertCargo.setIndvId(indvID);
				           detInsertCargo.setCreateDt(currentDate);
				           detInsertCargo.setVoidSw(VOID_SWIT);
				           detInsertCargo.setCreateUserId(user);
				           detInsertCargo.setUpdateDt(currentDate);
				           detInsertCargo.setUpdateUserId(user);
				           detUpdateColl.setCargo(detInsertCargo);
		               }
		               detUpdateColl.update(detUpdateColl);
		           }
                  }
                  if(DetCollHash.get(DETAILINSERTCOLL)!=null)
                  {	 	
            	 	  detInserColl = (DcPasarrDiagnosisCollection)DetCollHash.get(DETAILINSERTCOLL);
            	 	  int detInserCollSize = detInserColl.size();
		              for(int i=0;i<detInserCollSize;i++) 
		              {
		            	   detInserColl.getResults(i).setIndvId(indvID);
		        	       detInserColl.getResults(i).setPasarrNfAssessmentSeq(pasarrNfSeq);
		        	       detInserColl.getResults(i).setVoidSw(VOID_SWIT);
		        	       detInserColl.getResults(i).setCreateUserId(user);
				           detInserColl.getResults(i).setUpdateUserId(user);
		      	       }
			           detInserColl.insert(detInserColl);
			           if(detInserColl.size()>0){
                           nfCargo= detInserColl.getResults(0);
			           }
                   }
      	    }
        }catch(Exception e){
  	 	   if (getLogger().isLoggable(this,7)) {		    	
			  log(7,"***** Exception occurred in processDetail()method *****" +e);
    	   }
    	   throw e;
       }
       return nfCargo;
  }
    
  public void insertMedicalNecessity(DcPasarrPhysicianCargo pasarrPhyCargo,Map request,String appNum,String user, DcPasarrNfAssessmentCargo pasarrnfCargo)throws Exception {
	   
	   DcMedicalNecessityCargo medNecInsCargo = null;
	   Long[] indvId = new Long[1]; 
	   try{
		   
		   indvId[0] = Long.valueOf(String.valueOf(pasarrPhyCargo.getIndvId()));
		   Object[] indvParam = {indvId};
		   DcMedicalNecessityCollection medNecColl = new DcMedicalNecessityCollection();
		   DcMedicalNecessityCargo[] medResults = (DcMedicalNecessityCargo[])medNecColl.select(FINDBYINDIVIDUALSINCASE, indvParam);
		   if(medResults == null || medResults.length == 0){ 
			   medNecInsCargo = new DcMedicalNecessityCargo();
			   medNecInsCargo.setIndvId(pasarrPhyCargo.getIndvId());
			   medNecInsCargo.setMedicalNecessityCd("4");
			   medNecInsCargo.setDescribeNecessityCd("NP");
			   medNecInsCargo.setAppealingNecessityCd("N");
			   medNecInsCargo.setVoidSw(VOID_SWIT);
			   medNecInsCargo.setCreateUserId(user);
			   medNecInsCargo.setEffBeginDt(pasarrnfCargo.getEffBeginDt());
			   medNecColl.setCargo(medNecInsCargo);
			   medNecColl.insert(medNecColl);
			   updateMedProfile(pasarrPhyCargo.getIndvId(),appNum);
		   }
		}catch(Exception e){
   	  	   if (getLogger().isLoggable(this,7)) {		    	
			 log(7,"***** Exception occurred in insertMedicalNecessity()method *****" +e);
    	   }
	       throw e;
       }
   }
    
  public void updateMedProfile(long indvId,String appNum)throws Exception {
			long caseNum = 0;
			
			try{   
			  if(appNum != null){
			   caseNum = findCaseNumforAppNum(appNum);
			  }
		      if(caseNum != 0)
			  {
				  DcProfileUpdateBO.updateProfileForAdd(indvId,caseNum,"DCMNX");
			  }
			}catch(Exception e){
				if (getLogger().isLoggable(this,7)) {		    	
				  log(7,"***** Exception occurred in updateMedProfile()method *****" +e);
       	    	}
			    throw e;
		    }
			
   }	
    
  public long findCaseNumforAppNum(String appNum)throws Exception {
	   
	    long caseNum = 0;
	    ArApplicationForAidCargo aidCargo = new ArApplicationForAidCargo();
	    ArApplicationForAidCollection aidCollection = new ArApplicationForAidCollection();
	try{
		if(appNum != null)
		{
		    aidCargo.setAppNum(appNum);
			aidCollection.setCargo(aidCargo);
			ArApplicationForAidCargo[] aidArray = (ArApplicationForAidCargo[])aidCollection.select("findByAppNum");
			if(aidArray.length >0 ){
				caseNum = aidArray[0].getCaseNum();
			}    	
		}
	}catch(Exception e){
		if (getLogger().isLoggable(this,7)) {		    	
			  log(7,"***** Exception occurred in findCaseNumforAppNum()method *****" +e);
    	 }
		throw e;
	}
	return caseNum;
	}
    
  private ILog getLogger() {
	   
	  if (logger == null) {
	      logger = FwServiceFactory.getInstance().create(ILog.class);
	  }
	  return logger;
    }
}
