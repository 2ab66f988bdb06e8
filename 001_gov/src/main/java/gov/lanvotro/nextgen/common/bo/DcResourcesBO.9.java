package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcJointOwnershipCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOverrideResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcResourceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTransferedResourcesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcJointOwnershipCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcOverrideResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcTransferedResourcesCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.collection.custom.AbstractCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.ejb.EJBException;

/**
 * Business logic for resource transfers, override resources and joint ownership. It moves data
 * between request maps, cargos and their collections.
 */
public class DcResourcesBO extends AbstractBO {
	
	protected ILog logger = (ILog) FwServiceFactory.getInstance().create(ILog.class);
	

	/**
	 * Insert the Override details Saved from list page
	 * @param request
	 * @param tempCargo
	 * @param oVCollHash
	 * @param user
	 * @return boolean
	 * @throws Exception
	 */
	public boolean insertOverrideDetailsAtEoLUW(  Map request, DcResourceCargo tempCargo,  Map oVCollHash, String user )throws Exception{
		boolean childFlag = false;		
		DcOverrideResourcesCollection OVInserColl = null;
		DcOverrideResourcesCollection OVUpdateColl = null;
		DcOverrideResourcesCollection OVDeleteColl = null;
		DcOverrideResourcesCargo[] DCJoInsertCargos = null;
		DcOverrideResourcesCargo[] DCJoUpdateCargos = null;
		DcOverrideResourcesCargo[] DCJoDeleteCargos = null;
		DcOverrideResourcesCargo[] DCJoLoadCargos = null;
		DcOverrideResourcesCargo[] overrideResourcesCargos =null;

		
		// Logging at level 7 is guarded so the message strings are only built when that level is
		// enabled.
		if (logger.isLoggable(this, 7))
			log(7,"beginning of insertOverrideDetailsAtEoLUW ---- DCRESOURCESBO");
		//Retrieve Current TimeStamp
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp timeStamp= date.getTimestamp();
		
		HashMap storedObject = null;
		DcTransferedResourcesCargo transferCargo=null; 
		if( request.get( "STORED_OBJECT" ) != null) {
			storedObject = (HashMap)request.get( "STORED_OBJECT");
		}

		if( request.get( "STORED_OBJECT" ) != null && storedObject != null  && storedObject.containsKey("TRANSFER_CARGO")){
			transferCargo =( DcTransferedResourcesCargo )storedObject.get("TRANSFER_CARGO");
		}
		/** Retrieve the Override Resource Cargo's*/
		if( request.get( "STORED_OBJECT" ) != null  && ((HashMap)request.get( "STORED_OBJECT")).get( "DCRTV_LCARGO") != null)
			overrideResourcesCargos =( DcOverrideResourcesCargo[] )((HashMap)request.get( "STORED_OBJECT")).get( "DCRTV_LCARGO");
		try{	
			 // Nothing is written unless both the collection map and a stored TRANSFER_CARGO are
			 // present. getTransferDetails stores null there when no transfer row is found.
			 if ( oVCollHash != null && transferCargo != null ) {

				Object joCollHashObj = oVCollHash.get( "OVDELETECOLL" );
				if ( joCollHashObj != null ){
					OVDeleteColl = (DcOverrideResourcesCollection)joCollHashObj;
					
					/** Retrieving the Override Resource Cargo's*/
					DCJoDeleteCargos = OVDeleteColl.getResults();
					for (int i = 0; i < DCJoDeleteCargos.length; i++) {
						DcOverrideResourcesCargo cargo = DCJoDeleteCargos[i];
						// All deleted rows share the one timestamp taken above and are marked void
						// with the given user.
						cargo.setVoidSw( 'Y' );
						cargo.setUpdateUserId (user);
						cargo.setCreateUserId(user);
						cargo.setCreateDt(timeStamp);
					}
					
					OVDeleteColl.setResults( DCJoDeleteCargos );
					OVDeleteColl.delete( OVDeleteColl );
				}

				 Object obj = oVCollHash.get( "OVUPDATECOLL" );
				// The update step is skipped when no DCRTV_LCARGO array was stored or it is empty,
				// even if update rows exist.
				if ( obj != null  &&  overrideResourcesCargos != null && overrideResourcesCargos.length > 0) {
					OVUpdateColl = (DcOverrideResourcesCollection)obj;
					
					/** Retrieving the Override Resource Cargo's*/
					DCJoUpdateCargos = OVUpdateColl.getResults();
					int joUpdateSize = DCJoUpdateCargos.length;
					// Pairs the two arrays by position, so the stored DCRTV_LCARGO array must be
					// in the same order as the update rows and at least as long. Only the create
					// user and archive date are carried over from the stored copy.
					for (int i = 0; i < joUpdateSize; i++) {
						DCJoUpdateCargos[i].setCreateUserId(overrideResourcesCargos[i].getCreateUserId());
						DCJoUpdateCargos[i].setArchiveDt(overrideResourcesCargos[i].getArchiveDt());
					}
					
					OVUpdateColl.setResults( DCJoUpdateCargos );
					OVUpdateColl.update( OVUpdateColl );
				}

				Object objInsert = oVCollHash.get( "OVINSERTCOLL" );
				if ( objInsert != null ) {
					OVInserColl = (DcOverrideResourcesCollection)objInsert;
					
					/** Retrieving the Override Resource Cargo's*/
					DCJoInsertCargos = OVInserColl.getResults();
					int joInsertSize = DCJoInsertCargos.length;
					for (int i = 0; i < joInsertSize; i++) {
						// New rows take the individual, sequence and resource sequence keys from
						// the stored transfer cargo, so they attach to the transferred resource.
						DCJoInsertCargos[i].setIndvId(transferCargo.getIndvId());
						DCJoInsertCargos[i].setSequenceNum(transferCargo.getSequenceNum());
						DCJoInsertCargos[i].setResourceSeqNum(transferCargo.getResourceSeqNum());
					}
					
					OVInserColl.setResults( DCJoInsertCargos );
					OVInserColl.insert(OVInserColl);
				}
			}
		}catch( Exception e ){
			if (logger.isLoggable(this, 7))
				log(7,"Exception occured in insertOverrideDetailsAtEoLUW ---- DCRESOURCESBO"+e.getMessage());
			throw e;

		}
		// childFlag is never changed, so this always returns false.
		return childFlag;
	}	
	
	
	/**
	 * Delete the Override Resources Records
	 * @param overrideResourceArray
	 * @param userInfo
	 * @throws Exception
	 */
	public void deleteOVRecords(List overrideResourceArray, User userInfo ) throws Exception{
		if (logger.isLoggable( this , 7)){
			log(7,"beg of method in DcResourcesBO  deleteOVRecords");
		}
		DcOverrideResourcesCollection overrideResourceCollection = new DcOverrideResourcesCollection();
		DcOverrideResourcesCargo overrideResourceCargo = null;
		int jointOwnerArraySize =0;

		try{
			// A null or empty list does nothing. Otherwise every element must be a
			// DcOverrideResourcesCargo, and userInfo must be non-null.
			if( overrideResourceArray != null && overrideResourceArray.size()> 0 ){// Did the user enter some data?
				jointOwnerArraySize = overrideResourceArray.size();
				for( int i = 0; i < jointOwnerArraySize; i++ ){
					overrideResourceCargo = (DcOverrideResourcesCargo)overrideResourceArray.get( i );
					overrideResourceCargo.setVoidSw( 'Y' );
					overrideResourceCargo.setUpdateUserId (userInfo.getUserId());
					// The collection holds one cargo at a time, so each record is voided by its
					// own delete call.
					overrideResourceCollection.setCargo(overrideResourceCargo);
					overrideResourceCollection.delete(overrideResourceCollection);
				}
			}
		}catch( Exception e ){
			if (logger.isLoggable( this , 7)){
				log(7,"Exception occured in deleteOVRecords ---- DCRESOURCESBO"+e.getMessage());
			}
			throw e;
		}
	}//End of deleteOVRecords
	
	
	/** Method to read the dates and setting it in the transfer cargo */
	public DcTransferedResourcesCargo populateTransferDates(Map request,  DcTransferedResourcesCargo resultCargo ){
		// index 0 = month, 1 = day, 2 = year
		String transferDt[] = new String[ 3 ];
		String transferBckDt[] = new String[ 3 ];
		String effBeginDt[] = new String[ 3 ];
		String effEndDt[] = new String[ 3 ];
		String reportedOnDt[] = new String [ 3 ];
		String discoveryDt[] = new String[ 3 ];
		String verfRecievedDt[] = new String[ 3 ];
		// When a month is present, the day and year must also be present and numeric. A missing or
		// non-numeric value throws out of this method, since nothing here catches it.
		if( request.get( "monthtransferredDate" )!= null && !request.get ( "monthtransferredDate" ).toString().equalsIgnoreCase( "" )){
			transferDt[ 0 ] = request.get( "monthtransferredDate" ).toString();
			transferDt[ 1 ] = request.get( "datetransferredDate" ).toString();
			transferDt[ 2 ] = request.get( "yeartransferredDate" ).toString();

			// The deprecated Timestamp constructor takes the year minus 1900 and a zero-based
			// month, so a month field of 1 becomes 0. Hours, minutes, seconds and nanos are zero,
			// giving midnight local time.
			Timestamp ts1 = new Timestamp( (Integer.parseInt(transferDt[ 2 ]) -1900 ),
								Integer.parseInt(transferDt[ 0 ]) -1,
								Integer.parseInt(transferDt[ 1 ]),0,0,0,0);
			resultCargo.setTransferDt( ts1 );
		}

		if( request.get( "monthtransferredBackDate" )!= null && !request.get ( "monthtransferredBackDate" ).toString().equalsIgnoreCase( "" )){
			// "mm" is treated the same as a blank month, and that date is left unchanged on the
			// cargo.
			if( !request.get ( "monthtransferredBackDate" ).toString().equalsIgnoreCase( "mm" )){
				transferDt[ 0 ] = request.get( "monthtransferredBackDate" ).toString();
				transferDt[ 1 ] = request.get( "datetransferredBackDate" ).toString();
				transferDt[ 2 ] = request.get( "yeartransferredBackDate" ).toString();

				Timestamp ts2 = new Timestamp( (Integer.parseInt(transferDt[ 2 ]) -1900 ),
							Integer.parseInt(transferDt[ 0 ]) -1,
							Integer.parseInt(transferDt[ 1 ]),0,0,0,0);
				resultCargo.setTrnsBackDt( ts2 );
			}
		}

		if( request.get( "montheffectiveBeginDate" )!= null && !request.get ( "montheffectiveBeginDate" ).toString().equalsIgnoreCase( "" )){
			if( !request.get ( "montheffectiveBeginDate" ).toString().equalsIgnoreCase( "mm" )){
				effBeginDt[ 0 ] = request.get( "montheffectiveBeginDate" ).toString();
				effBeginDt[ 1 ] = request.get( "dateeffectiveBeginDate" ).toString();
				effBeginDt[ 2 ] = request.get( "yeareffectiveBeginDate" ).toString();
				Timestamp ts4 =  new Timestamp( (Integer.parseInt(effBeginDt[ 2 ]) -1900 ),
									Integer.parseInt(effBeginDt[ 0 ]) -1,
									Integer.parseInt(effBeginDt[ 1 ]),0,0,0,0);
				resultCargo.setEffBeginDt( ts4);
			}
		}

		if( request.get( "monthendDate" )!= null && !request.get ( "monthendDate" ).toString().equalsIgnoreCase( "" )){
			if( !request.get ( "monthendDate" ).toString().equalsIgnoreCase( "mm" )){
				effEndDt[ 0 ] = request.get( "monthendDate" ).toString();
				effEndDt[ 1 ] = request.get( "dateendDate" ).toString();
				effEndDt[ 2 ] = request.get( "yearendDate" ).toString();
	
				Timestamp ts5 = new Timestamp( (Integer.parseInt(effEndDt[ 2 ]) -1900 ),
								Integer.parseInt(effEndDt[ 0 ]) -1,
								Integer.parseInt(effEndDt[ 1 ]),0,0,0,0);
				resultCargo.setEffEndDt( ts5 );
			}
		}

		if( request.get( "monthverfReceivedDate" )!= null && !request.get ( "monthverfReceivedDate" ).toString().equalsIgnoreCase( "" )){
			if( !request.get ( "monthverfReceivedDate" ).toString().equalsIgnoreCase( "mm" )){
				verfRecievedDt[ 0 ] = request.get( "monthverfReceivedDate" ).toString();
				verfRecievedDt[ 1 ] = request.get( "dateverfReceivedDate" ).toString();
				verfRecievedDt[ 2 ] = request.get( "yearverfReceivedDate" ).toString();
			Timestamp ts4 =  new Timestamp( (Integer.parseInt(verfRecievedDt[ 2 ]) -1900 ),
								Integer.parseInt(verfRecievedDt[ 0 ]) -1,
								Integer.parseInt(verfRecievedDt[ 1 ]),0,0,0,0);
			resultCargo.setVerfReceivedDt( ts4);
			}
		}

		if( request.get( "monthreportDate" )!= null && !request.get ( "monthreportDate" ).toString().equalsIgnoreCase( "" )){
			if( !request.get ( "monthreportDate" ).toString().equalsIgnoreCase( "mm" )){
				reportedOnDt[ 0 ] = request.get( "monthreportDate" ).toString();
				reportedOnDt[ 1 ] = request.get( "datereportDate" ).toString();
				reportedOnDt[ 2 ] = request.get( "yearreportDate" ).toString();
			Timestamp ts4 =  new Timestamp( (Integer.parseInt(reportedOnDt[ 2 ]) -1900 ),
								Integer.parseInt(reportedOnDt[ 0 ]) -1,
								Integer.parseInt(reportedOnDt[ 1 ]),0,0,0,0);
			resultCargo.setReportDt( ts4);
			}
		}

		if( request.get( "monthdiscoveryDate" )!= null && !request.get ( "monthdiscoveryDate" ).toString().equalsIgnoreCase( "" )){
			if( !request.get ( "monthdiscoveryDate" ).toString().equalsIgnoreCase( "mm" )){
				discoveryDt[ 0 ] = request.get( "monthdiscoveryDate" ).toString();
				discoveryDt[ 1 ] = request.get( "datediscoveryDate" ).toString();
				discoveryDt[ 2 ] = request.get( "yeardiscoveryDate" ).toString();
			Timestamp ts4 =  new Timestamp( (Integer.parseInt(discoveryDt[ 2 ]) -1900 ),
								Integer.parseInt(discoveryDt[ 0 ]) -1,
								Integer.parseInt(discoveryDt[ 1 ]),0,0,0,0);
			resultCargo.setDiscoveryDt( ts4);
			}
		}
		return resultCargo;

	}// end of populateTransferDates
	
	
	/**
	 * Create a Cargo for Override Transfer Resources
	 * @param request Map
	 * @param resCargo AbstractCargo
	 * @return cargo
	 */
	public DcOverrideResourcesCargo populateOverrideResourcesCargo( Map request, AbstractCargo resCargo ){
		// This cast sits outside the try, so a cargo of another type throws to the caller.
		DcOverrideResourcesCargo overrideResCargo = (DcOverrideResourcesCargo)resCargo;
		String overrideCompensation = (String)request.get("overrideCompensation");
		String overrideFairMktValue = (String)request.get("overrideFairMarketValue");
		String overrideTransDt = (String)request.get("overrideTransferDate");
		// Everything inside this try is best effort. Any parse or cast failure is printed and
		// swallowed, and the cargo is returned with only the fields set before the failure. The
		// date is parsed first, so a bad transfer date leaves every field below unset.
		try{
			Timestamp overtranstimestamp = null;
			if( overrideTransDt != null ){
				SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
				// The reformatted string must match yyyy-MM-dd, or the parse throws and is
				// swallowed below.
				String overrideDt = reformatDate(overrideTransDt); 
				Date parsedDate = dateFormat.parse(overrideDt);
				overtranstimestamp = new java.sql.Timestamp(parsedDate.getTime());
			}
			
			if( request.get( "overrideUserName" ) !=null)
				overrideResCargo.setOrdUserName((String)request.get( "overrideUserName" ));
	
			if( request.get("overrideReason" ) !=null)
				overrideResCargo.setOrdReason( (String)request.get("overrideReason" ));
			
			if( request.get("overrideCompensation" ) !=null)
				overrideResCargo.setOrdCompensationValue(Double.valueOf(overrideCompensation));
			
			if( request.get("overrideFairMarketValue" ) !=null)
				overrideResCargo.setOrdFairMarketValue(Double.valueOf(overrideFairMktValue));
				
			if( request.get( "overrideTransferDate" )!=null)
				overrideResCargo.setOrdTransferDt(overtranstimestamp);
			
			if( request.get( "OV_SEQUENCE_NUM" ) !=null)
				overrideResCargo.setOverrideResourcesSeqNum( Long.parseLong((String)request.get( "OV_SEQUENCE_NUM" )));
				
			if( request.get( "UNIQUE_TRANS_ID" ) !=null)
				overrideResCargo.setUniqueTransId( Long.parseLong((String)request.get( "UNIQUE_TRANS_ID" )));	
			
			if( request.get( "SEQUENCE_NUM" )  !=null)
				overrideResCargo.setSequenceNum(Long.parseLong((String)request.get( "SEQUENCE_NUM" )));
				
			if( request.get( "HISTORY_SEQ_NUM" ) !=null)
				overrideResCargo.setHistorySeq( Long.parseLong((String)request.get( "HISTORY_SEQ_NUM" )));
			
			if( request.get( "RES_TYPE_CD" ) !=null)	
				overrideResCargo.setResourceCategoryCd((String)request.get( "RES_TYPE_CD" ));
			
			
		}catch( Exception e ){
			Debug.println( e );
		}
		return overrideResCargo;
	}// end of method populateOverrideResourcesCargo
	
	/**
	 * Build a collection of cargos from the dyna table rows whose TABACT mode matches.
	 * Each row is formatted as FIELD=value|FIELD=value|...|TABACT=I
	 * @param aMap java.util.Map
	 * @param propertyFile java.lang.String
	 * @param cargoName java.lang.String
	 * @param coll AbstractCollection
	 * @param modeChr char
	 * @param obj java.lang.Object
	 * @return coll AbstractCollection
	 * @throws EJBException
	 * @throws Exception
	 */
	public AbstractCollection getDynTableColl( Map aMap, String propertyFile, String cargoName, AbstractCollection coll, char modeChr, Object obj ) throws EJBException, Exception {
		AbstractCargo cargo = null;
		String data[] = null;
		// A null row set returns the collection unchanged. A single String is treated as one row.
		if( obj == null ) return coll;
		if( obj instanceof String[] ){
			data = (String[])obj;	
				
		}else{
			data = new String[1];
			data[0] = (String)obj;
		}
		int size = data.length;
		int i = 0;
		Map requestTemp = null;
		String mode = null;
		for( i = 0; i < size; i++ ){
			requestTemp = extractData( data[i] );
			mode = (String)requestTemp.get( "TABACT" );
			// Only the first character of TABACT is compared. Every row must carry a non-empty
			// TABACT, or this throws.
			if( mode.charAt( 0 ) == modeChr ){
				// cargoName must name a class with a no-argument constructor whose instances are
				// DcOverrideResourcesCargo, because populateOverrideResourcesCargo casts to that
				// type.
				cargo = (AbstractCargo)Class.forName( cargoName ).newInstance();
				cargo = populateOverrideResourcesCargo(requestTemp,cargo);
				cargo.setDirty();
				coll.add( cargo );
			}// end if
		}// end for
			return coll;
	}// end of method getDynTableColl
	
	/**
	 * Splits a row on "|" and then on "=". StringTokenizer skips empty tokens, so "||" adds
	 * nothing, and tokens is never null. A field with no value is left out, not stored as empty.
	 * For example, "SEQUENCE_NUM=5|RES_TYPE_CD=|TABACT=I" gives {SEQUENCE_NUM=5, TABACT=I}. In
	 * "A=b=c" only "b" is kept, and a repeated field name keeps its last value.
	 */
	private Map extractData( String dataValue ){
		String fieldValDelim = "|";
		String fieldDelim = "=";
		HashMap result = new HashMap();
		StringTokenizer fieldValue = new StringTokenizer( dataValue, fieldValDelim );
		StringTokenizer value = null;
		String fieldName = null;
		String fieldValues = null;
		String tokens = null;
		while( fieldValue.hasMoreTokens() ){
			tokens = fieldValue.nextToken();
			if( tokens == null )
				continue;
			value = new StringTokenizer( tokens, fieldDelim );
			fieldName = value.nextToken();
			if( value.hasMoreTokens() ){
				fieldValues = value.nextToken();
			}else{
				continue;
			} // end else
			result.put( fieldName, fieldValues );
		}// end while loop
		return result;
	}// end method extractData

	/** Retrieving the Transfer Resource Details*/
	public void getTransferDetails( Map returnObject, DcResourceCargo resCargo, String resourceTypeCd ) throws ApplicationException,FrameworkException{
		DcTransferedResourcesCargo dcTransferedResourcesCargo = new DcTransferedResourcesCargo();
		DcTransferedResourcesCollection transferColl = new DcTransferedResourcesCollection();
		DcTransferedResourcesCargo[] dcTransferedResourcesCargoResults = null;
		DcTransferedResourcesCargo dcTransferedResourcesResultCargo =null;
		String historySeq = String.valueOf( resCargo.getHistorySeq() );
		String vehSeqNum = String.valueOf( resCargo.getSequenceNum() );
		DcOverrideResourcesCollection overrideResColl = new DcOverrideResourcesCollection();
		DcOverrideResourcesCargo overrideResCargo = new DcOverrideResourcesCargo();
		if ( historySeq != null )
			overrideResCargo.setIndvId( resCargo.getIndvId() );
		if ( vehSeqNum != null )
			overrideResCargo.setSequenceNum( Long.parseLong(vehSeqNum) );

		overrideResColl.setCargo( overrideResCargo  );
		// Override rows are looked up by individual id and sequence number only.
		DcOverrideResourcesCargo[] overrideResourcesCargos = (DcOverrideResourcesCargo[])overrideResColl.select("findByPartialPrimaryKey");
		DcOverrideResourcesCollection ovdynaColl =new DcOverrideResourcesCollection();
		ovdynaColl.setResults(overrideResourcesCargos);
		List overrideResArray=new ArrayList();
		overrideResArray = setOverrideDynaformatData( resCargo, ovdynaColl );

		dcTransferedResourcesCargo.setIndvId( resCargo.getIndvId() );
		dcTransferedResourcesCargo.setResourceCatagoryCd( resourceTypeCd );
		// The transfer lookup uses the resource's sequence number as the resource sequence number.
		dcTransferedResourcesCargo.setResourceSeqNum(resCargo.getSequenceNum() );

		if( logger.isLoggable( this , 7 ) )
			log( 7, "DcResourcesBO-findResourceChildDetails()-TRANS.RES.SEQ. # : "+
					dcTransferedResourcesCargo.getResourceSeqNum()+"-->"+dcTransferedResourcesCargo+
					"\n--res cargo's seq. # "+ resCargo.getSequenceNum() );

		transferColl.setCargo( dcTransferedResourcesCargo );
		dcTransferedResourcesCargoResults = (DcTransferedResourcesCargo[])transferColl.select("findByReourceIndvId");
		// Only the first matching transfer row is kept. It stays null when there are no matches.
		if(dcTransferedResourcesCargoResults.length >0){
			dcTransferedResourcesResultCargo =dcTransferedResourcesCargoResults[0];
		}
		// These keys are what insertOverrideDetailsAtEoLUW reads back from STORED_OBJECT.
		// DCRTV_LCARGO supplies the positional pairing for the update step.
		returnObject.put("OVERRIDE_DYNATABLE_OBJECT", overrideResArray );
		returnObject.put("OVERRIDE_DYNATABLE_COLL",ovdynaColl);
		returnObject.put( "DCRTV_LCARGO",overrideResourcesCargos);
		returnObject.put("TRANSFER_CARGO",dcTransferedResourcesResultCargo);

	}//end getTransferDetails

	/**
	 * Method to retrieve Joint Ownership details corresponding
	 * to a particular Resource Detail
	 * @param returnObject map receiving the results
	 * @param resCargo resource resCargo
	 */
	public void getJointOwnerDetails( Map returnObject, DcResourceCargo resCargo ) throws ApplicationException,FrameworkException{
		DcJointOwnershipCollection jointOwnerColl = new DcJointOwnershipCollection();
		DcJointOwnershipCargo jointOwnerCargo = new DcJointOwnershipCargo();
		String historySeq = String.valueOf( resCargo.getHistorySeq() );
		String vehSeqNum = String.valueOf( resCargo.getSequenceNum() );
		if ( historySeq != null )
			jointOwnerCargo.setIndvId( resCargo.getIndvId() );
		if ( vehSeqNum != null )
			jointOwnerCargo.setSequenceNum( Long.parseLong(vehSeqNum) );

		jointOwnerColl.setCargo( jointOwnerCargo  );
		// Joint owners are looked up by individual id and sequence number only. The raw array and
		// the rows built by setDynaformatData are both returned.
		DcJointOwnershipCargo[] jointOwnerCargos =(DcJointOwnershipCargo[])jointOwnerColl.select("findByPartialPrimaryKey");
		DcJointOwnershipCollection jodynaColl =new DcJointOwnershipCollection();
		jodynaColl.setResults(jointOwnerCargos);
		List jointOwnerArray=new ArrayList();
		jointOwnerArray = setDynaformatData( resCargo, jodynaColl );
		returnObject.put( "DYNATABLE_OBJECT", jointOwnerArray );
		returnObject.put( "DCRJG_LCARGO",jointOwnerCargos);

	}//end getJointOwnerDetails
	
}
