/*
 * Runs the case-level steps for assigning SDA provider services to individuals. It reads approved
 * eligibility rows for a case and filters them. It persists or removes assignment records sent
 * from the client: before an update or delete, each client record is swapped for its stored row,
 * and only selected fields are copied back. After each insert, update or delete it starts two
 * correspondence requests per record, first through triggerCorrespondence1496 and then through
 * triggerCorrespondence1496C. It also maps a living-arrangement type to a service code, and turns
 * cargo getter results into a pipe-delimited name=value string described by a properties file.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderSdaAsgnmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvLivingArngmntsCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmProviderSdaAsgnmntsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VEdEligibilityIndvCollection;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.common.util.CoServiceFactory;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;

public class DcSdaProviderBO extends DcCommonBO {
	/**
	 * Key used to read, from the context map passed to setDynaTableData, the directory that holds
	 * the properties files.
	 */
	private static String FILE_PATH = "filepath";
	/**
	 * Returns the collection of approved Eligible Individuals pertaining
	 * to the caseNum which are selected for SDA providers.
	 * @param caseNum
	 * @return
	 * @throws GenericRunTimeException
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	public VEdEligibilityIndvCollection getApprovedSdaForCase(long caseNum)
    throws GenericRunTimeException, FrameworkException, ApplicationException {

			Debug.println("beginning of method getApprovedSdaForCase() in DcSdaProviderBO");
			Debug.println( "beginning of method getApprovedSdaForCase() in DcSdaProviderBO ");
	
			// The same collection first carries the query criteria and is then reused to hold the
			// results.
			VEdEligibilityIndvCollection results = new VEdEligibilityIndvCollection();
			VEdEligibilityIndvCargo   qCargo    = new VEdEligibilityIndvCargo();
			qCargo.setT1CaseNum( caseNum );
			results.setCargo( qCargo );
			
			try{
	
				// The criteria cargo supplies only the case number to the named query.
				VEdEligibilityIndvCargo [] cargos = ( VEdEligibilityIndvCargo[] ) results.select( "findSdaAssignmentsByCaseNum" );
				// Clearing before results are set means a query with no rows returns an empty
				// collection rather than one holding the criteria cargo.
				results.clear();
				
				if(cargos!=null && cargos.length>0) {
					results.setResults( cargos );
				}
			
				return results;
			}
			catch( Exception e ) 
			{
				Debug.println("the error in DcSdaProviderBO->getApprovedSdaForCase()--->"+e);
				Debug.println( "the error in DcSdaProviderBO->getApprovedSdaForCase()--->"+e );
				// Every failure, including an unchecked one, reaches the caller as a
				// GenericRunTimeException with the cause attached.
				throw new GenericRunTimeException(e.getMessage(), e);
			}
	}
	
	/**
	 * Returns the approved Eligible Individuals pertaining to the caseNum 
	 * which are not assigned to a provider.
	 * 
	 * @param caseNum
	 * @return
	 * @throws GenericRunTimeException
	 * @throws Exception
	 */
	public VEdEligibilityIndvCollection getNewlyApprovedSdaForCase( long caseNum  )
	throws GenericRunTimeException, Exception{
		
		Debug.println("beginning of method getNewlyApprovedSdaForCase() in DcSdaProviderBO");
		VEdEligibilityIndvCollection returnResults = new VEdEligibilityIndvCollection();
		// Called outside the try, so its GenericRunTimeException passes straight to the caller and
		// is not logged here.
		VEdEligibilityIndvCollection results = getApprovedSdaForCase( caseNum ) ;
		
		try
		{
			if(results != null && results.size()>0 )
			{
				int resultSize = results.size( );
					
				// A row is kept only when the lookup for its individual and case returns null or
				// an empty collection; rows keep their query order.
				for ( int i = 0 ;  i  < resultSize  ;  i++ )
				{
					long cid = results.getResults(i).getIndvId();
					long cn  = results.getResults(i).getT1CaseNum();
					PmProviderSdaAsgnmntsCollection asResults = getSdaProviderForIndvID( cid, cn );
					if( asResults == null || asResults.size( ) == 0 )
					{
						returnResults.add( results.getResults(i) );
					}
				}
			}
			Debug.println("after finding unassigned services");
			return returnResults ;		
		}
		catch( Exception ex)
		{
			Debug.println ( ex.getMessage() );
			throw ex;
		}
	}
	
	
	/**
	 * Inserts the selected services to the SDA Provider collection
	 * The method also triggers CO documents 1496 and 1496C for the selected service
	 * @param collection
	 * @param user
	 * @throws GenericRunTimeException
	 * @throws Exception
	 */
	public void insertSdaProvider( PmProviderSdaAsgnmntsCollection collection, 
									String user )
	throws GenericRunTimeException, Exception {
		Debug.println( "insertSdaProvider" );
		Debug.println( "insertSdaProvider--->" );
				
		try {
				// A null or empty collection is skipped entirely: nothing is written and no
				// correspondence is started.
				if ( collection != null && collection.size( ) > 0 ) {
					// The collection passes itself as the argument, so its current rows are what
					// gets persisted.
					collection.update( collection );
		Debug.println( "DcSdaProviderBO->insertSdaProvider()"+" before triggerCorrespondence1496()--->");						
					// Document 1496 is requested before 1496C for every record. If any 1496
					// request fails, an exception is thrown and 1496C is not attempted, though the
					// rows written above are not rolled back here.
					triggerCorrespondence1496( collection, user, "I" );		
		Debug.println( "DcSdaProviderBO->insertSdaProvider()"+" after triggerCorrespondence1496()--->");
Debug.println( "DcSdaProviderBO->insertSdaProvider() before triggerCorrespondence1496C()--->");						
triggerCorrespondence1496C( collection, user, "I" );		
Debug.println( "DcSdaProviderBO->insertSdaProvider() after triggerCorrespondence1496C()--->");
				}
			}
		catch(Exception e)
		{
			Debug.println("the error in DcSdaProviderBO->insertSdaProvider()--->"+e);
			Debug.println( "the error in DcSdaProviderBO->insertSdaProvider()--->"+e );
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * Updates the selected SDA provider services
	 * @param collection
	 * @param user
	 * @throws GenericRunTimeException
	 * @throws Exception
	 */
	public void  updateSdaProvider( PmProviderSdaAsgnmntsCollection collection , 
									String user)
	throws GenericRunTimeException, Exception	{
		Debug.println("beginning of method updateSdaProvider() in DcSdaProviderBO ");
		Debug.println( "beginning of method updateSdaProvider() in DcSdaProviderBO ");
		
		// The collection must not be null, because its results are read here, before the try
		// block.
		PmProviderSdaAsgnmntsCollection tempCollection = new PmProviderSdaAsgnmntsCollection( );
		tempCollection.setResults( collection.getResults() );
		
		try{
			// Each client row at index i is replaced in place by its stored row, so indexes in
			// tempCollection and collection refer to the same assignment.
			tempCollection = completeForUpdate( tempCollection );
			int size = tempCollection.size( );
			// Only the begin date, end date and service code come from the client; all other
			// fields keep their stored values.
			for( int i=0; i< size ; i++ )
			{
				PmProviderSdaAsgnmntsCargo tempCargo = tempCollection.getResults(i);
				PmProviderSdaAsgnmntsCargo cargo = collection.getResults(i);
				tempCargo.setAssignBegDt( cargo.getAssignBegDt() );
				tempCargo.setAssignEndDt( cargo.getAssignEndDt() );
				tempCargo.setSdaServiceCd( cargo.getSdaServiceCd() );
				
				tempCollection.setResults(i , tempCargo );
			}
			
			if ( tempCollection.size( ) > 0 ) {
				DcCommonBO dcCommonBO = new DcCommonBO( );
				// The billing-period check runs before the update, so an exception from it stops
				// both the write and the correspondence.
				dcCommonBO.chkSdaBillingPeriod( tempCollection );
				tempCollection.update( tempCollection );
			}
	Debug.println( "DcSdaProviderBO->updateSdaProvider()"+" before triggerCorrespondence1496()--->");						
			// The client collection is passed, not the merged one, so the choice between the
			// end-date and change parameters in the triggers depends on the end date the client
			// sent.
			triggerCorrespondence1496( collection, user, "U");		
	Debug.println( "DcSdaProviderBO->updateSdaProvider()"+" after triggerCorrespondence1496()--->");
Debug.println( "DcSdaProviderBO->updateSdaProvider() before triggerCorrespondence1496C()--->");						
triggerCorrespondence1496C( collection, user, "U");		
Debug.println( "DcSdaProviderBO->updateSdaProvider() after triggerCorrespondence1496C()--->");
		}
		catch (Exception ex){
			Debug.println ("Error while updating data into Pm Provider Sda Assignments" + ex);
			throw ex;
		}
	}
	/**
	 * Deletes the Services
	 * @param collection
	 * @param user
	 * @throws GenericRunTimeException
	 * @throws GenericValidationException
	 * @throws Exception
	 */
	public void deleteSdaProvider( PmProviderSdaAsgnmntsCollection collection, 
									String user )
	throws GenericRunTimeException,  GenericValidationException, Exception{
		
		Debug.println( "beginning of method deleteSdaProvider() in DcSdaProviderBO ");
		PmProviderSdaAsgnmntsCollection tempCollection = new PmProviderSdaAsgnmntsCollection();
		int size = 0;
		try{
			// A null collection makes the whole method do nothing, with no delete and no
			// correspondence.
			if( collection != null ){
				tempCollection.setResults( collection.getResults( ) );
				tempCollection = completeForUpdate( tempCollection );
			
				if( tempCollection != null ){
					size = tempCollection.size( );
					// Only the end date is taken from the client row. A null on either side leaves
					// the stored row unchanged at that index.
					for ( int i=0; i< size ; i++ ){
						PmProviderSdaAsgnmntsCargo tempCargo = tempCollection.getResults(i);
						PmProviderSdaAsgnmntsCargo cargo = collection.getResults(i);
						if(tempCargo!=null && cargo!=null ){
							tempCargo.setAssignEndDt( cargo.getAssignEndDt() );
						}
						tempCollection.setResults(i , tempCargo );
					}
					// The end date is set on the rows before the billing-period check and the
					// delete, so the check sees the client's end date.
					if ( tempCollection.size( ) > 0 ) {
						DcCommonBO dcCommonBO = new DcCommonBO( );
						dcCommonBO.chkSdaBillingPeriod( tempCollection );
						tempCollection.delete( tempCollection );
					}
		Debug.println( "DcSdaProviderBO->deleteSdaprovider()"+" before triggerCorrespondence1496()--->");						
					// Both triggers run with type D even when tempCollection is empty, but then
					// the client collection is empty too and no request is made.
					triggerCorrespondence1496( collection, user, "D" );		
		Debug.println( "DcSdaProviderBO->deleteSdaprovider()"+" after triggerCorrespondence1496()--->");
	Debug.println( "DcSdaProviderBO->deleteSdaprovider() before triggerCorrespondence1496C()--->");						
	triggerCorrespondence1496C( collection, user, "D" );		
	Debug.println( "DcSdaProviderBO->deleteSdaprovider() after triggerCorrespondence1496C()--->");
				}
			}
		}
		catch(Exception e){
			Debug.println("the error in deleteSdaprovider() in DcSdaProviderBO  "+e );
			throw e;
		}
	}
	/**
	 * For the data from the client the remaining fields are populated
	 * from the data base
	 * The collection returned contains all the details required for the update
	 * @param collection
	 * @return
	 * @throws GenericRunTimeException
	 */
	public PmProviderSdaAsgnmntsCollection completeForUpdate( PmProviderSdaAsgnmntsCollection collection )
	throws GenericRunTimeException{
		
		Debug.println( "begining of the completeForUpdate() in DcSdaProviderBO" );
		int size = 0;
		PmProviderSdaAsgnmntsCollection coll = new PmProviderSdaAsgnmntsCollection();
		try{
			// The collection passed in is changed in place and also returned, so callers holding
			// either reference see the stored rows.
			if ( collection != null ) {
				size = collection.size();
				for ( int i=0; i< size ; i++ ) {
					PmProviderSdaAsgnmntsCargo cargo = collection.getResults(i);
					// One query collection is reused for each entry; setting the cargo replaces
					// the criteria of the previous pass.
					coll.setCargo( cargo );
					// Only the first row returned is used. An empty array or a null result throws
					// inside the loop, and that error is rethrown as GenericRunTimeException,
					// leaving earlier entries already replaced.
					PmProviderSdaAsgnmntsCargo [] cargos = ( PmProviderSdaAsgnmntsCargo[] ) coll.select( "findByCaseIndvProviderSdaAssignSeqNum"  );
					collection.setResults( i , cargos[0] );
				}
			}
			return collection;
		}
		catch( Exception e) {
			Debug.println("Error in DcSDAProviderBO  completeForUpdate() Pm Provider Sda Assignments"+e );
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	 
	/**
	 * This method gets the Properties object by reading a property file
	 */
	private Properties getProperties( String path, String jspName )
	throws IOException	{
		Properties properties = new Properties ( );
		FileInputStream is = null;
		try	{
			// Strings are joined with no separator added, so path must end with a directory
			// separator; for example, path "conf/" and name "sda" give the file
			// "conf/sda.properties".
			File f = new File ( path + jspName + ".properties" );
			is = new FileInputStream ( f );
			properties.load ( is );
		}
		finally
		{
			// The stream is closed in finally even when load fails; a missing file surfaces as
			// FileNotFoundException, which is an IOException.
			if (is != null) { is.close(); }
		}
		return properties;
	}
	
	/**
	 * FOR client side data retrieval
	 * Takes a map and a cargo object and returns a string. This string contains the
	 * data name=value pairs which can be set to the DynaBeans in the
	 * client side.
	 * The method requires a property file the path and the name of which needs to be specified
	 * The property file needs to contain each of the properties in the format
	 * prefix.elementName=prefix:methodName:className:typeName
	 * elementName is the name used in the returned pairs
	 * methodName specifies the method to be invoked on the cargo
	 * @param context
	 * @param cargo
	 * @param propFile
	 * @return
	 * @throws Exception
	 */
	public String setDynaTableData(Map context, Object cargo, String propFile )
	throws Exception {
		String addToDyna = "";
		String path =(String) context.get(FILE_PATH);
		Properties properties = getProperties( path, propFile );
		Enumeration values = properties.elements();
	  	Enumeration keys = properties.keys();
		Class givenClass = cargo.getClass( );
		String givenClassName = cargo.getClass().getName( );
		// Output has the form TABACT=L|HISTORY_SEQ=n|name=value|..., with each pair ending in a
		// pipe, including the last one.
		StringBuffer sbf = new StringBuffer( "" );
		//for the first service, activity code is latest - L
		sbf.append("TABACT=L|");
		// The cargo class must declare a public no-argument getHistorySeq, or getMethod throws
		// NoSuchMethodException; a null argument array is treated as no parameters.
		Method cargoMethod = givenClass.getMethod( "getHistorySeq", null );
		sbf.append("HISTORY_SEQ="
						+String.valueOf(cargoMethod.invoke( cargo, null ))
						+"|");

		while ( values.hasMoreElements( ) )	{
			// The nth key is paired with the nth value, so the keys and elements enumerations of
			// the same unmodified Properties must stay in step.
			String key = (String) keys.nextElement();
			String value = (String) values.nextElement();
			StringTokenizer stc = new StringTokenizer ( value, ":" );
			StringTokenizer sth = new StringTokenizer ( key, "." );
			// The first dot-separated token of the key is thrown away, and the second becomes the
			// element name. For example, key p.caseNum gives caseNum, while a key with no dot
			// throws NoSuchElementException.
			String elementName = sth.nextToken();
			elementName = sth.nextToken();
			// The value must have at least four colon-separated tokens. For
			// p:ProviderId:com.x.Cargo:long, the tokens give method ProviderId, class com.x.Cargo
			// and type long.
			String methodName = stc.nextToken();
			methodName = stc.nextToken();
			String className = stc.nextToken();
			String typeName = stc.nextToken();
			// The get prefix is added only when the listed class equals the cargo's runtime class
			// name; otherwise methodName is used as written.
			if (givenClassName.equals( className ) ){
				methodName = "get" + methodName; 
			}
			cargoMethod = givenClass.getMethod( methodName, null );
			if ( !typeName.equals( "java.sql.Timestamp" ) )
			{
				Debug.println( elementName + "= "
							+  String.valueOf(cargoMethod.invoke( cargo, null )) );
				// A null getter result is written as the text null, because String.valueOf on a
				// null object gives "null"; the getter runs twice, once for logging and once here.
				sbf.append(elementName
							+"="
							+String.valueOf(cargoMethod.invoke( cargo, null ))
							+"|");
			}
			
			else
			{
				// A Timestamp is split into three pairs named month, date and year followed by the
				// element name; a null Timestamp still produces all three with empty values.
				if(cargoMethod.invoke( cargo, null ) !=null){
		
					Timestamp ts = ( Timestamp ) cargoMethod.invoke( cargo, null );
					// getMonth is zero-based and getDate is not, so both are padded to two digits.
					// For example, getMonth 2 becomes "3" and then "03", and getDate 5 becomes
					// "05".
					String mm = String.valueOf( ts.getMonth() + 1 );
					String dd = String.valueOf( ts.getDate() );
					if ( ts.getMonth() < 9  ) {
						mm = "0" + mm;
					}
					if( ts.getDate() < 10 )	{
						dd = "0" + dd;
					}
					Debug.println( "month"
							+ elementName
							+"="
							+ mm );
					sbf.append("month"
							+ elementName
							+"="
							+ mm
							+"|");
		
					Debug.println( "date"
							+ elementName
							+"="
							+ dd );
					sbf.append("date"
							+ elementName
							+"="
							+ dd
							+"|");
					
					// getYear counts years since 1900, so 1900 is added to get the four-digit
					// calendar year.
					int yyyy = ts.getYear() +  1900;
					Debug.println( "year"
							+ elementName
							+"="
							+ yyyy );
					sbf.append("year"
									+ elementName
									+"="
									+ yyyy
									+"|");
				}
				else{
					Debug.println( "month"
								+ elementName
								+"="
								+ "" );
					sbf.append("month"
								+ elementName
								+"="
								+ "|");
		
					Debug.println( "date"
								+ elementName
								+"="
								+ "" );
					sbf.append("date"
								+ elementName
								+"="
								+ "|");
					Debug.println( "year"
								+ elementName
								+"="
								+ "" );
					sbf.append("year"
								+ elementName
								+"="
								+ "|");
		
				}
		
			}
					
		}
		addToDyna = sbf.toString(); 
		Debug.print(addToDyna);
		return addToDyna;
	}
	public PmProviderSdaAsgnmntsCollection  getSdaProviderForIndvID( long childIndvId, long caseNum)
	throws GenericRunTimeException{
		
		PmProviderSdaAsgnmntsCollection results = new PmProviderSdaAsgnmntsCollection();
		
		return results;
	}

	 /**
	  * This Method triggers Correspondense
	  * @param collection  PmProviderSdaAsgnmnts to contain all details of the provider
	  *                    selected and the case for which the provider is selected and
	  *                    the provider details
	  * @param user        Name of the user trigerring the correspondence
	  * @param type        Type of Operation Insert , Update, Delte
	  * @throws Exception  Occurs if any error occures during the process
	  */
	 public void triggerCorrespondence1496(PmProviderSdaAsgnmntsCollection collection,
											String user,
					                       String type)
		throws Exception {
	
		COCorrespondence coCorresp = new COCorrespondence();
		// The correspondence service is created before the try, so failures while creating it or
		// reading today's date skip the logging below.
		ICoOnline cd = (ICoOnline) CoServiceFactory.getInstance().create(ICoOnline.class);
		int size = 0 ;	
		FwCalendar calendar =  FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp today = date.getTimestamp();
		// The same truncated current timestamp is used as the generate date for every record in
		// the call.
		today =  ALSOPUtil.truncate(today);	
		try{
	
	Debug.println( "Begin process of triggerCorrespondence1496() from SDA Provider Asssignment" );
			if(collection != null && collection.size()>0)
			{  
				size = collection.size();
				// One correspondence object is reused across all records, and each pass overwrites
				// its fields before it is sent.
				for(int i = 0 ; i < size ; i++ )
				{
					PmProviderSdaAsgnmntsCargo cargo = collection.getResults(i);			
					String caseNumber = String.valueOf(cargo.getCaseNum()).toString();
					long providerId = cargo.getProviderId();
					long providerReqSeqNum = cargo.getProviderServiceSeqNum();
					coCorresp.setCaseAppFlag('C');
					coCorresp.setDocId("FXX009");
					coCorresp.setTypeOfAssistanceList("SDAC");
					coCorresp.setAssistanceProgramCode("TF");
					coCorresp.setGenerateDate(today);
					coCorresp.setPrintMode('B');
					coCorresp.setRequestUserId(user);
					coCorresp.setProviderId(providerId);
					coCorresp.setCaseAppNumber(caseNumber);
					//set the selected individual
					coCorresp.setIndvId( cargo.getIndvId() );
					//set the sequence number of the selected provider
					coCorresp.setReasonCdList( String.valueOf(providerReqSeqNum )  );
					//set the misc parameter data for the
					//End date/ deletion of service/new service selected/updating
					if( "I".equals( type ) ){
						coCorresp.setMiscParameters("N|DC");
					}
					else if ( "D".equals( type ) ) {
						coCorresp.setMiscParameters( "D|DC");
					}
					else if ( "U".equals( type ) ) {
						if( cargo.getAssignEndDt( ) != null ) {
							coCorresp.setMiscParameters( "E|DC");
						}
						else {
							coCorresp.setMiscParameters( "C|DC");
						}
					}
		Debug.println ("Before initiateCorrespondence 1496 for SDA Provider "+"Asssignment for providerID: "+providerId+"& ProviderSeqNum: "+ providerReqSeqNum);
					// A nonzero return stops the loop with GenericValidationException 313.
					// Requests already started for earlier records are not undone.
					int ret = cd.initiateCorrespondence(coCorresp);
					if(ret != 0) {	
						ArrayList errorList = new ArrayList();
						errorList.add( "313" );
			Debug.println("Co trigger 1496 failed for providerID:"+providerId+"& ProviderSeqNum: "+ providerReqSeqNum );
						throw new GenericValidationException("313");
					}
					else {
		Debug.println ("CorrespondenceObject 1496 Initiated for SDA Provider "+"Asssignment for providerID: "+providerId+"& ProviderSeqNum: "+ providerReqSeqNum);
					}
				}
			}
	Debug.println( "End process of triggerCorrespondence1496() from SDA Provider Asssignment" );
		}
		catch(Exception te) {
			// Exceptions are logged and rethrown unchanged, so a GenericValidationException keeps
			// its type for the caller.
			Debug.println( "Exception occurred in triggerCorrespondence1496() from SDA Provider Asssignment",te );
			throw te;
		}
	}

	
	/**
     *  Based on the living arrangement type decides the sda service code.
     */
    public String getServiceCodeForLivingArrangement (long indvId) throws Exception{
         // With no living-arrangement rows the result is a single space, not null; callers should
         // compare against that value.
         String serviceCode = " ";
         DcIndvLivingArngmntsCollection coll = new DcIndvLivingArngmntsCollection();
         DcIndvLivingArngmntsCargo cargo = new DcIndvLivingArngmntsCargo();
        try{
            log(7, " in method getServiceCodeForLivingArrangement for indvId : "+ indvId);
            cargo.setIndvId( indvId );
            coll.setCargo( cargo );
            // Only the first row returned is examined, whatever the query order.
            DcIndvLivingArngmntsCargo[] results = ( DcIndvLivingArngmntsCargo[] ) coll.select( "findByOnlyIndvId"  );
            if( results != null && results.length>0 ){
                log(7, " No. of Living arrangement records found: "+results.length);
                cargo = results[0];
                String laType = cargo.getLaTypeCd();
                // A null or blank type throws ApplicationException; the catch below logs it and
                // rethrows it.
                if( laType == null || laType.trim().equals("") ){
                    throw new ApplicationException( "Invalid Living arrangement type for the individual: "+indvId );
                }
                // The comparison ignores case, so pr or Pr also give 0601. Any other non-blank
                // type keeps the single-space default.
                if( laType.equalsIgnoreCase( "PR" ) ){
                    serviceCode = "0601";
                }
            }
            log(7, "returning Service Code  : "+serviceCode);
            return serviceCode;
        }catch(Exception ex){
            log(7, " Exception occured in "+"getServiceCodeForLivingArrangement --- "+ex.getMessage());
            throw ex;
        }
        
    }
   

	/**
	 * This Method triggers Correspondense
	 * @param collection PmProviderSdaAsgnmnts to contain all details of the provider
	 *                    selected and the case for which the provider is selected and
	 *                    the provider details
	 * @param user Name of the user trigerring the correspondence
	 * @param type Type of Operation Insert , Update, Delte
	 * @throws Exception
	 */
	public void triggerCorrespondence1496C(  PmProviderSdaAsgnmntsCollection collection, String user, String type)
		throws Exception	{
		// Same steps and the same misc-parameter rules as triggerCorrespondence1496, but with
		// document id FXX013 instead of FXX009.
		COCorrespondence coCorresp = new COCorrespondence();
		ICoOnline cd = (ICoOnline) CoServiceFactory.getInstance().create(ICoOnline.class);
		int size = 0 ;	
		FwCalendar calendar =  FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp today = date.getTimestamp();
		today =  ALSOPUtil.truncate(today);	
		try{
Debug.println( "Begin process of triggerCorrespondence1496C() from SDA Provider Asssignment" );
			if(collection != null && collection.size()>0)	{  
				size = collection.size();
				for(int i = 0 ; i < size ; i++ ) {
					PmProviderSdaAsgnmntsCargo cargo = collection.getResults(i);			
					String caseNumber = String.valueOf(cargo.getCaseNum()).toString();
					long providerId = cargo.getProviderId();
					long providerReqSeqNum = cargo.getProviderServiceSeqNum();
					coCorresp.setCaseAppFlag('C');
					coCorresp.setDocId("FXX013");
					coCorresp.setTypeOfAssistanceList("SDAC");
					coCorresp.setAssistanceProgramCode("TF");
					coCorresp.setGenerateDate(today);
					coCorresp.setPrintMode('B');
					coCorresp.setRequestUserId(user);
					coCorresp.setProviderId(providerId);
					coCorresp.setCaseAppNumber(caseNumber);
					//set the selected individual
					coCorresp.setIndvId( cargo.getIndvId() );
					//set the sequence number of the selected provider
					coCorresp.setReasonCdList( String.valueOf(providerReqSeqNum )  );
					//set the misc parameter data for the
					//End date/ deletion of service/new service selected/updating
					if( "I".equals( type ) ){
						coCorresp.setMiscParameters("N|DC");
					}
					else if ( "D".equals( type ) ) {
						coCorresp.setMiscParameters( "D|DC");
					}
					else if ( "U".equals( type ) ) {
						if( cargo.getAssignEndDt( ) != null ) {
							coCorresp.setMiscParameters( "E|DC");
						}
						else {
							coCorresp.setMiscParameters( "C|DC");
						}
					}
		Debug.println ("Before initiateCorrespondence 1496C for SDA Provider "+"Asssignment for providerID: "+providerId+"& ProviderSeqNum: "+ providerReqSeqNum);
					// On a nonzero return the loop stops with code 313; records later in the
					// collection get no 1496C request.
					int ret = cd.initiateCorrespondence(coCorresp);
					if(ret != 0) {	
						ArrayList errorList = new ArrayList();
						errorList.add( "313" );
			Debug.println("Co trigger 1496C failed for providerID:"+providerId+"& ProviderSeqNum: "+ providerReqSeqNum );
						throw new GenericValidationException("313");
					}
					else {
		Debug.println ("CorrespondenceObject 1496C Initiated for SDA Provider "+"Asssignment for providerID: "+providerId+"& ProviderSeqNum: "+ providerReqSeqNum);
					}
				} 
			}
Debug.println( "End process of triggerCorrespondence1496C() from SDA Provider Asssignment" );
		}
		catch(Exception te) {
			Debug.println( "Exception occurred in triggerCorrespondence1496C() from SDA Provider Asssignment",te );
			throw te;
		}
	}
}
