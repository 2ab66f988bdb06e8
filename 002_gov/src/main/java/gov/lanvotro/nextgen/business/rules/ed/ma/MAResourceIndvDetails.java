/*
 * Converts one individual's monthly resource records into PersonResourceDetail entries and appends
 * them to a list the caller supplies. populateIndvResourceDetails calls one private method per
 * resource category in a fixed order. Each of these reads a map of cargo arrays keyed by
 * individual ID, mostly from aEgDH's EdDcUtil, and turns every cargo in the array for lIndvId into
 * one detail entry. Each entry gets a category code, an optional type code, a sequence number, a
 * semicolon-delimited upper-case description and a reference key built by createResourceDetailRef.
 * getRefData supplies code descriptions from reference tables as of tsEDM, so both fields must be
 * set through the two-argument constructor before any populate call.
 */
package gov.lanvotro.nextgen.business.rules.ed.ma;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.PersonResourceDetail;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EgDataHandler;
import gov.lanvotro.nextgen.common.cargo.custom.DcBurialResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLifeInsuranceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLivestockCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLumpSumResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMineralRightsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMiscPaymentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRealPropertyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTrustCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnusualPropertyValueCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcVehiclesCargo;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

/**
 * This class is to set the individual resource details.
 */
public class MAResourceIndvDetails
{
   /**
    * Source of the monthly resource maps; every populate method except populateMakeAWish calls
    * getEdDcUtil() on it, and populateMakeAWish passes it to MAResourceUtil. It stays null after
    * the no-argument constructor, so populate calls need the two-argument constructor first.
    */
   private EgDataHandler aEgDH = null;
   /**
    * Effective date passed to ReferenceTableManager in getRefData for every description lookup,
    * and formatted into that method's error messages.
    */
   private Timestamp tsEDM = null;
   
   //Delimiter is defined for concatenating values to prepare ResourceDescText
   public static final String sDelimiter = ";";
   

   /**
    * default constructor
    *
    */
   public MAResourceIndvDetails()
   {
   }

   /**
    * Constructor
    * @param aEgDH
    * @param tsEDM
    * @throws EDBCException
    */
   public MAResourceIndvDetails( EgDataHandler aEgDH, 
                                 Timestamp tsEDM ) throws EDBCException
   {
      try 
      {
         // Both references are stored as given and used directly by later calls; the constructor
         // validates neither value, so a null handler only surfaces once a populate method
         // dereferences it.
         this.aEgDH = aEgDH;
         this.tsEDM = tsEDM;
      }
      catch ( Exception e )
      {
         throw new EDBCException( EDBCException.MAJOR,
                                  "ResourceIndvDetails",
                                  "contructor",
                                  e );
      }   
   }

   
   /**
    * Main method to populate all the individual details. For each category of 
    * resource a private method has been called.
    * 
    * @param indvRscDetails
    * @param resDH
    * @param lIndvId
    * @throws EDBCException
    * @throws RulesException 
    */
   public void populateIndvResourceDetails( List<PersonResourceDetail> indvRscDetails, 
		                                    MAResourceDataHandler resDH,
                                            long lIndvId ) throws EDBCException, RulesException
   {
      // Each category method only appends to indvRscDetails and never clears it, so calling this
      // twice with the same list duplicates every entry. The call order is the order of entries in
      // the list, for example all burial entries before liquid ones. Lump sums are added before
      // make a wish entries, and both use category LS. The first category that throws stops the
      // sequence, and entries already appended stay in the list.
      populateBurial( indvRscDetails, resDH, lIndvId );
      populateLiquid( indvRscDetails, resDH, lIndvId );
      populateLumpsum ( indvRscDetails, resDH, lIndvId );
      populateMakeAWish( indvRscDetails, resDH, lIndvId );
      populateMiscPayments( indvRscDetails, resDH, lIndvId );  
      populateRealProperty( indvRscDetails, resDH, lIndvId );
      populateTrust ( indvRscDetails, resDH, lIndvId );
      populateVehicle( indvRscDetails, resDH, lIndvId );
      populateLiveStock( indvRscDetails, resDH, lIndvId );
      populateLifeInsurance( indvRscDetails, resDH, lIndvId );
      populateMineralRights( indvRscDetails, resDH, lIndvId );
      populateUnusualPropertyValue( indvRscDetails, resDH, lIndvId );
   }

   
   /**
    * This private method is used to populate burial resource details.
    * 
    * @param indvRscDetails
    * @param resDH
    * @param lIndvId
    * @throws EDBCException
    */
   private void populateBurial( List<PersonResourceDetail> indvRscDetails, 
		                        MAResourceDataHandler resDH,
                                long lIndvId) throws EDBCException
   {      
      // Monthly burial cargo map; each value is an array of burial cargos for one individual,
      // looked up with the individual ID boxed as a Long.
      Map burialHm = aEgDH.getEdDcUtil().getDcBurialResourcesInfoMonthlyHMRES();
      DcBurialResourcesCargo[] arrBurialCargo = null;
      
      // A null map means there is no burial data at all; the array stays null and the method adds
      // nothing.
      if ( burialHm != null )
      {
    	 // The map is raw, so the value is cast; the key must be a Long for the lookup to match,
    	 // hence the boxing of the primitive ID.
    	 arrBurialCargo = ((DcBurialResourcesCargo[]) burialHm.get( new Long( lIndvId ) ));
      }
      
      // No entry, or an empty array, leaves the list unchanged and skips all processing below.
      if ( arrBurialCargo != null && arrBurialCargo.length > 0 )      
      {
    	 // The lower-case code is used twice: upper-cased to "BU" to pick the category enum
    	 // constant, and as written in the reference key, which is upper-cased at the end anyway.
    	 String sRscCat = "bu";
      
	     try
	     {
		     int buriallength = arrBurialCargo.length;
		     DcBurialResourcesCargo dcBurial = null;
		   
		     PersonResourceDetail indvRscDetail;
		     String sTypeCd = null;
		     long sSeqNum = 0L;
		     StringBuffer sbRscDescText = null;
		   
		     int i = 0;
		   
		     // One PersonResourceDetail per cargo, in array order; nothing here skips or merges
		     // cargos with the same sequence number.
		     for (i = 0; i < buriallength; i++)
		     {
		    	 dcBurial = arrBurialCargo[i];
		    	 indvRscDetail = new PersonResourceDetail();      
		         // The person ID comes from the cargo itself, while the reference key below is
		         // built from the lIndvId argument used as the map key.
		         indvRscDetail.setPersonID(dcBurial.getIndvId());
		         // valueOf is given the trimmed upper-case code; any exception it throws for an
		         // unknown name is caught below and wrapped as a MINOR EDBCException.
		         indvRscDetail.setResourceCategoryCode( EnumTypes.EnumResourceCategory.valueOf( sRscCat
		                                                                              .toUpperCase()
		                                                                              .trim()));
		         
		         // The type code is optional: without it the detail carries no resource type, the
		         // description skips the type part and the key uses "empty".
		         if(dcBurial.getTypeCd() != null)
		         {
		        	 indvRscDetail.setResourceTypeCode(EnumTypes.EnumResourceType.valueOf(dcBurial.getTypeCd().toUpperCase().trim())); 
		         }
		         
		         indvRscDetail.setResourceSeqNumber(dcBurial.getSequenceNum());
		         
		         //Resource Description Text details
		         sbRscDescText = new StringBuffer(); 
		         // The category label is always written first and followed by a delimiter, so the
		         // buffer never ends empty and the trailing delimiter trimmed below is always
		         // present.
		         sbRscDescText.append ("BURIAL");
		         sbRscDescText.append (MAResourceIndvDetails.sDelimiter);
		         
		         if (dcBurial.getTypeCd() != null)
		         {
		        	 // Looks up the type's DESCRIPTION column in the BURIALTYPE reference table;
		        	 // getRefData throws if the lookup fails or returns an empty value.
		        	 sbRscDescText.append(getRefData( "BURIALTYPE", 
		        			                        dcBurial.getTypeCd(), 
		        			                        "DESCRIPTION" ));
		        	 sbRscDescText.append (MAResourceIndvDetails.sDelimiter);
		         }		         
		         // Every appended part ends with a delimiter, so removing the last character drops
		         // exactly one trailing ";". For a burial with a type whose description is "Plot"
		         // the buffer "BURIAL;Plot;" becomes "BURIAL;PLOT"; without a type "BURIAL;"
		         // becomes "BURIAL".
		         indvRscDetail.setResourceDescText(sbRscDescText
                                                    .deleteCharAt(sbRscDescText.length() - 1)
                                                    .toString()
                                                    .toUpperCase());     
		         
		         // Reset for each cargo so no value carries over from the previous iteration.
		         sTypeCd = null; 
		         //use "empty" when the resource type code is null
		         if(dcBurial.getTypeCd() != null)
		         {
		        	 sTypeCd = dcBurial.getTypeCd().toLowerCase().trim();
		         }
		         else
		         {
		        	 sTypeCd = "empty";
		         }
		         sSeqNum = dcBurial.getSequenceNum();         
		         
		         // The key is individual;category;type;sequence, upper-cased. For ID 1001, type
		         // code "ab" and sequence 2 it reads "1001;BU;AB;2"; with no type code it reads
		         // "1001;BU;EMPTY;2".
		         indvRscDetail.setResourceDetailsRef(createResourceDetailRef(lIndvId, sRscCat, sTypeCd, sSeqNum).toUpperCase().trim());
		         
		         indvRscDetails.add(indvRscDetail);         
		     }
	     }
	     catch ( Exception e )
	     {
	        // This method has only the general catch, so an EDBCException from getRefData is
	        // wrapped again here as MINOR with the original as its cause; entries added before the
	        // failing cargo remain in the list.
	        throw new EDBCException( EDBCException.MINOR,
	                                 "ResourceIndvDetails",
	                                 "populateBurial",
	                                 e );
	     }
      }      
   }

   
   /**
    * This private method is used to populate liquid resource details.
    * 
    * @param indvRscDetails
    * @param resDH
    * @param lIndvId
    * @throws EDBCException
    */
   private void populateLiquid( List<PersonResourceDetail> indvRscDetails, 
		                        MAResourceDataHandler resDH,
                                long lIndvId ) throws EDBCException
   {
	   // Monthly liquid resource map, keyed by individual ID like every other category map.
	   Map liquidHm = aEgDH.getEdDcUtil().getDcLiquidResourcesInfoMonthlyHMRES();
	   DcLiquidResourcesCargo[] arrLiquidCargo = null;
		
		if ( liquidHm != null )
		{
			arrLiquidCargo = ((DcLiquidResourcesCargo[]) liquidHm.get( new Long( lIndvId ) ));
		}
		
		// Nothing is added when the map, the individual's entry or the array is missing or empty.
		if ( arrLiquidCargo != null && arrLiquidCargo.length > 0 )      
		{
			String sRscCat = "lq";
			
			try
		    {
		    	// Array length is read once; the loop builds one detail per cargo in array order.
		    	int iLiquidlength = arrLiquidCargo.length;
		    	DcLiquidResourcesCargo dcLiquid = null;
		    	
		    	PersonResourceDetail indvRscDetail;
		    	String sTypeCd = null;
		    	long sSeqNum = 0L;
		    	StringBuffer sbRscDescText = null;
		    	
		    	int i = 0;
		    	
		    	for (i = 0; i < iLiquidlength; i++)
		    	{
		    		dcLiquid = arrLiquidCargo[i];
		    		indvRscDetail = new PersonResourceDetail();      
		    		indvRscDetail.setPersonID(dcLiquid.getIndvId());
		    		indvRscDetail.setResourceCategoryCode( EnumTypes.EnumResourceCategory.valueOf( sRscCat
		                                                                             	 .toUpperCase()
		                                                                             	 .trim()));
		    		
		    		if(dcLiquid.getTypeCd() != null)
		    		{
		    			indvRscDetail.setResourceTypeCode(EnumTypes.EnumResourceType.valueOf(dcLiquid.getTypeCd().toUpperCase().trim()));
		    		}
		    		
		    		indvRscDetail.setResourceSeqNumber(dcLiquid.getSequenceNum());
		    		
		    		//Resource Description Text details
		    		sbRscDescText = new StringBuffer(); 
		    		sbRscDescText.append("LIQUID");
		    		sbRscDescText.append (MAResourceIndvDetails.sDelimiter);
		    		
		    		if (dcLiquid.getTypeCd() != null)
		    		{
		    			// Type description comes from the LIQUIDRESOURCETYPE table's DESCRIPTION
		    			// column, looked up as of tsEDM.
		    			sbRscDescText.append(getRefData( "LIQUIDRESOURCETYPE", 
		        			                           	 dcLiquid.getTypeCd(), 
		        			                             "DESCRIPTION" ));
		    			sbRscDescText.append (MAResourceIndvDetails.sDelimiter);
		    		}
		    		
		    		// Institution name and account number are appended as stored, each only when
		    		// not null, so the description's part count varies per record.
		    		if (dcLiquid.getInstitutionName() != null)
		    		{
		    			sbRscDescText.append(dcLiquid.getInstitutionName());
		    			sbRscDescText.append (MAResourceIndvDetails.sDelimiter);
		    		}
		    		
		    		// The account number, when present, is the last part and so ends up at the end
		    		// of the description text.
		    		if (dcLiquid.getBankAccountNum() != null)
		    		{
		    			sbRscDescText.append(dcLiquid.getBankAccountNum());
		    			sbRscDescText.append (MAResourceIndvDetails.sDelimiter);
		    		}
		    		
		    		// With a type described as "Checking", an institution "Bank X" and account
		    		// "123" the buffer "LIQUID;Checking;Bank X;123;" becomes "LIQUID;CHECKING;BANK
		    		// X;123".
		    		indvRscDetail.setResourceDescText(sbRscDescText
                                                   .deleteCharAt(sbRscDescText.length() - 1)
                                                   .toString()
                                                   .toUpperCase());    		
		    		
		    		sTypeCd = null; 
			        //use "empty" when the resource type code is null
			        if(dcLiquid.getTypeCd() != null)
			        {
			        	sTypeCd = dcLiquid.getTypeCd().toLowerCase().trim();
			        }
			        else
			        {
			         	sTypeCd = "empty";
			        }
			        sSeqNum = dcLiquid.getSequenceNum();            
			        
			        // Example key for ID 1001, type "ab", sequence 1: "1001;LQ;AB;1".
			        indvRscDetail.setResourceDetailsRef(createResourceDetailRef(lIndvId, sRscCat, sTypeCd, sSeqNum).toUpperCase().trim());
			        
			        indvRscDetails.add(indvRscDetail);    
		    	}
		    }
		    catch (EDBCException e)
		    {
		      // An EDBCException, for example a missing reference value from getRefData, is
		      // rethrown unchanged, so it keeps its MAJOR severity rather than being wrapped as
		      // MINOR below.
		      throw e;
		    }
		    catch ( Exception e )
		    {
		       // Any other failure, such as an unknown enum name or a null cargo element, is
		       // wrapped as a MINOR EDBCException tagged with this method's name.
		       throw new EDBCException( EDBCException.MINOR,
		                                "ResourceIndvDetails",
		                                "populateLiquid",
		                                e );
		    }
		}
   }

   
   /**
    * This private method is used to populate make a wish resource details.
    * 
    * @param indvRscDetails
    * @param resDH
    * @param lIndvId
    * @throws EDBCException
    */
   private void populateMakeAWish( List<PersonResourceDetail> indvRscDetails, 
		                           MAResourceDataHandler resDH,
                                   long lIndvId) throws EDBCException
   {	   
	   // Unlike the other categories, the data comes from MAResourceUtil using both aEgDH and
	   // resDH; this is the only method that uses resDH. A null result adds nothing.
	   Map makeAWishHm = MAResourceUtil.detMakeAWishAnnualForAPeriod(aEgDH, resDH);
	   DcLumpSumResourcesCargo[] refMakeAWishCargo = null;
		
		if ( makeAWishHm != null )
		{
			// Values are lump-sum cargo arrays keyed by individual ID, the same cargo type
			// populateLumpsum reads.
			refMakeAWishCargo = ((DcLumpSumResourcesCargo[]) makeAWishHm.get( new Long( lIndvId ) ));
		}
		
		if ( refMakeAWishCargo != null && refMakeAWishCargo.length > 0 )      
		{
			// Make a wish entries share category "ls" with ordinary lump sums; they differ only by
			// description label and by their source map.
			String sRscCat = "ls";
		    
		    try
		    {
		    	int refMakeAWishlength = refMakeAWishCargo.length;
		    	DcLumpSumResourcesCargo makeAWish = null;		   
		    	PersonResourceDetail indvRscDetail;
		    	String sTypeCd = null;
		    	long sSeqNum = 0L;
		    	StringBuffer sbRscDescText = null;
		   
		    	int i = 0;
		   
		    	for (i = 0; i < refMakeAWishlength; i++)
		    	{
		    		makeAWish = refMakeAWishCargo[i];
		    		indvRscDetail = new PersonResourceDetail();      
		    		indvRscDetail.setPersonID(makeAWish.getIndvId());
		    		indvRscDetail.setResourceCategoryCode( EnumTypes.EnumResourceCategory.valueOf( sRscCat
		                                                                     	         .toUpperCase()
		                                                                     		     .trim()));
		       
		    		if(makeAWish.getTypeCd() != null)
		    		{
		    			indvRscDetail.setResourceTypeCode(EnumTypes.EnumResourceType.valueOf(makeAWish.getTypeCd().toUpperCase().trim()));
		    		}
		       
		    		indvRscDetail.setResourceSeqNumber(makeAWish.getSequenceNum());
		       
		    		//Resource Description Text details
		    		sbRscDescText = new StringBuffer(); 
		    		// The description label distinguishes these entries from ordinary lump sums,
		    		// which use "LUMP SUM" with the same category code.
		    		sbRscDescText.append("MAKE A WISH");
		    		sbRscDescText.append (MAResourceIndvDetails.sDelimiter);
		           
		    		if (makeAWish.getTypeCd() != null)
		    		{
		    			sbRscDescText.append(getRefData( "LUMPSUMTYPE", 
		        			                         	 makeAWish.getTypeCd(), 
		        			                         	 "DESCRIPTION" ));
		    			sbRscDescText.append (MAResourceIndvDetails.sDelimiter);
		    		}
		           
		    		// The source type code is appended raw, with no reference-table lookup, unlike
		    		// the type code above it.
		    		if (makeAWish.getSourceTypeCd() != null)
		    		{
		    			sbRscDescText.append(makeAWish.getSourceTypeCd());
		    			sbRscDescText.append (MAResourceIndvDetails.sDelimiter);
		    		}
		           
		    		indvRscDetail.setResourceDescText(sbRscDescText
                                                      .deleteCharAt(sbRscDescText.length() - 1)
                                                      .toString()
                                                      .toUpperCase());    		   
		           
		    		sTypeCd = null; 
			        //use "empty" when the resource type code is null
			        if(makeAWish.getTypeCd() != null)
			        {
			        	sTypeCd = makeAWish.getTypeCd().toLowerCase().trim();
			        }
			        else
			        {
			         	sTypeCd = "empty";
			        }
			        sSeqNum = makeAWish.getSequenceNum();         
			        
			        // Key format is the same as for lump sums, for example "1001;LS;AB;3", so two
			        // entries sharing type and sequence across both sources would get the same
			        // key.
			        indvRscDetail.setResourceDetailsRef(createResourceDetailRef(lIndvId, sRscCat, sTypeCd, sSeqNum).toUpperCase().trim());
			           
			        indvRscDetails.add(indvRscDetail);         
		    	}
		    }
		    catch (EDBCException e)
		    {
		      // Rethrowing keeps the severity of EDBCExceptions raised by getRefData instead of
		      // rewrapping them.
		      throw e;
		    }
		    catch ( Exception e )
		    {
		    	throw new EDBCException( EDBCException.MINOR,
		                                 "ResourceIndvDetails",
		                                 "populateMakeAWish",
		                                 e );
		    }
		}
   }
   

   /**
    * This private method is used to populate lumpsum resource details. make a wish details are not added.
    * 
    * @param indvRscDetails
    * @param resDH
    * @param lIndvId
    * @throws EDBCException
    */
   private void populateLumpsum( List<PersonResourceDetail> indvRscDetails, 
		                         MAResourceDataHandler resDH,
		                         long lIndvId ) throws EDBCException
   {
	   // Monthly lump-sum map; make a wish records held in it are skipped below.
	   Map lumpSumHm = aEgDH.getEdDcUtil().getDcLumpSumResourcesInfoMonthlyHMRES();
	   DcLumpSumResourcesCargo[] arrLumpsumCargo = null;
		
		if ( lumpSumHm != null )
		{
			arrLumpsumCargo = ((DcLumpSumResourcesCargo[]) lumpSumHm.get( new Long( lIndvId ) ));
		}
		
		if ( arrLumpsumCargo != null && arrLumpsumCargo.length > 0 )      
		{
			// Same category code as populateMakeAWish; both call sites must stay in step if it
			// changes.
			String sRscCat = "ls";
			
			try
		    {
					
		    	int iLumpsumlength = arrLumpsumCargo.length;
		    	DcLumpSumResourcesCargo dcLumpsum = null;
		    	
		    	PersonResourceDetail indvRscDetail;
		    	String sTypeCd = null;
		    	long sSeqNum = 0L;
		    	StringBuffer sbRscDescText = null;
		    	
		    	int i = 0;
		    	
		    	for (i = 0; i < iLumpsumlength; i++)
		    	{
		    		dcLumpsum = arrLumpsumCargo[i];
		    		
		    		//make a wish details are excluded here, they are added by populateMakeAWish
		    		if( !"MW".equalsIgnoreCase(dcLumpsum.getTypeCd()) )
		    		{
		    		// equalsIgnoreCase returns false for a null type code, so records without a
		    		// type pass the MW filter and are kept, getting key type "empty".
		    		indvRscDetail = new PersonResourceDetail();      
		    		indvRscDetail.setPersonID(dcLumpsum.getIndvId());
		    		indvRscDetail.setResourceCategoryCode( EnumTypes.EnumResourceCategory.valueOf( sRscCat
		                                                                             	 .toUpperCase()
		                                                                             	 .trim()));
		    		
		    		if(dcLumpsum.getTypeCd() != null)
		    		{
		    			indvRscDetail.setResourceTypeCode(EnumTypes.EnumResourceType.valueOf(dcLumpsum.getTypeCd().toUpperCase().trim()));
		    		}
		    		
		    		indvRscDetail.setResourceSeqNumber(dcLumpsum.getSequenceNum());
		    		
		    		//Resource Description Text details
		    		sbRscDescText = new StringBuffer(); 
		    		// Records reaching this point have any type code other than MW in any letter
		    		// case, or none at all.
		    		sbRscDescText.append("LUMP SUM");
		    		sbRscDescText.append (MAResourceIndvDetails.sDelimiter);
		    		
		    		if (dcLumpsum.getTypeCd() != null)
		    		{
		    			sbRscDescText.append(getRefData( "LUMPSUMTYPE", 
		        			                         dcLumpsum.getTypeCd(), 
		        			                         "DESCRIPTION" ));
		    			sbRscDescText.append (MAResourceIndvDetails.sDelimiter);
		    		}
		    		
		    		// The source type code is appended without a reference lookup.
		    		if (dcLumpsum.getSourceTypeCd() != null)
		    		{
		    			sbRscDescText.append(dcLumpsum.getSourceTypeCd());
		    			sbRscDescText.append (MAResourceIndvDetails.sDelimiter);
		    		}
		    		
		    		indvRscDetail.setResourceDescText(sbRscDescText
                                                   .deleteCharAt(sbRscDescText.length() - 1)
                                                   .toString()
                                                   .toUpperCase());    		
		    		
		    		sTypeCd = null; 
			        //use "empty" when the resource type code is null
			        if(dcLumpsum.getTypeCd() != null)
			        {
			        	sTypeCd = dcLumpsum.getTypeCd().toLowerCase().trim();
			        }
			        else
			        {
			         	sTypeCd = "empty";
			        }
			        sSeqNum = dcLumpsum.getSequenceNum();         
			        
			        // Example key for a non-MW lump sum with ID 1001, type "ab", sequence 4:
			        // "1001;LS;AB;4".
			        indvRscDetail.setResourceDetailsRef(createResourceDetailRef(lIndvId, sRscCat, sTypeCd, sSeqNum).toUpperCase().trim());
			        
			        indvRscDetails.add(indvRscDetail);
		    	 }
		    	}
		    }
		    catch (EDBCException e)
		    {
		      throw e;
		    }
		    catch ( Exception e )
		    {
		       // The error tag reads "populateLumpSum", with a capital S, which differs from the
		       // method name when searching logs.
		       throw new EDBCException( EDBCException.MINOR,
		                                "ResourceIndvDetails",
		                                "populateLumpSum",
		                                e );
		    }
		}
   }
   

   /**
    * This private method is used to populate miscellaneous payment details.
    * 
    * @param indvRscDetails
    * @param resDH
    * @param lIndvId
    * @throws EDBCException
    */
   private void populateMiscPayments(List<PersonResourceDetail> indvRscDetails, 
		                             MAResourceDataHandler resDH,
		                             long lIndvId ) throws EDBCException
   {
	   // Monthly miscellaneous payment map, keyed by individual ID.
	   Map MiscPaymentsHm = aEgDH.getEdDcUtil().getDcMiscPaymentsInfoMonthlyHMRES();
	   DcMiscPaymentsCargo[] arrMiscPaymentsCargo = null;
	   
	   if ( MiscPaymentsHm != null )
	   {
	        arrMiscPaymentsCargo = ((DcMiscPaymentsCargo[]) MiscPaymentsHm.get( new Long( lIndvId ) ));
	   }
	   
	   if ( arrMiscPaymentsCargo != null && arrMiscPaymentsCargo.length > 0 )      
	   {
	       // Category code "mp" becomes the "MP" enum constant and the second part of the key.
	       String sRscCat = "mp";
	       
	       try
	       {
	    	   int miscPaymentslength = arrMiscPaymentsCargo.length;
	    	   DcMiscPaymentsCargo dcMiscPayments = null;
	    	   
	    	   PersonResourceDetail indvRscDetail;
	    	   String sTypeCd = null;
	    	   long sSeqNum = 0L;
	    	   StringBuffer sbRscDescText = null;
	    	   
	    	   int i = 0;
	    	   
	    	   for (i = 0; i < miscPaymentslength; i++)
	    	   {
	    		   dcMiscPayments = arrMiscPaymentsCargo[i];
	    		   indvRscDetail = new PersonResourceDetail();      
	    		   indvRscDetail.setPersonID(dcMiscPayments.getIndvId());
	    		   indvRscDetail.setResourceCategoryCode( EnumTypes.EnumResourceCategory.valueOf( sRscCat
		                                                                	            .toUpperCase()
		                                                                	            .trim()));
	         
	    		   if(dcMiscPayments.getTypeCd() != null)
	    		   {
	    			   indvRscDetail.setResourceTypeCode(EnumTypes.EnumResourceType.valueOf(dcMiscPayments.getTypeCd().toUpperCase().trim()));
	    		   }
	         
	    		   indvRscDetail.setResourceSeqNumber(dcMiscPayments.getSequenceNum());
	         
	    		   //Resource Description Text details
	    		   sbRscDescText = new StringBuffer(); 
	    		   // Label first, then the optional type description and reason code, each
	    		   // followed by the delimiter that the trim below relies on.
	    		   sbRscDescText.append("MISC PAYMENT");
	    		   sbRscDescText.append (MAResourceIndvDetails.sDelimiter);
	           
	    		   if (dcMiscPayments.getTypeCd() != null)
	    		   {
	    			   sbRscDescText.append(getRefData( "MISCPAYMENTTYPE", 
	        			                        	    dcMiscPayments.getTypeCd(), 
	        			                        	    "DESCRIPTION" ));
	    			   sbRscDescText.append (MAResourceIndvDetails.sDelimiter);
	    		   }
	           
	    		   // The reason-not-accessible code is appended as the raw code, not as a
	    		   // looked-up description.
	    		   if (dcMiscPayments.getReasonNotAccessibleCd() != null)
	    		   {
	    			   sbRscDescText.append(dcMiscPayments.getReasonNotAccessibleCd());
	    			   sbRscDescText.append (MAResourceIndvDetails.sDelimiter);
	    		   }
	           
	    		   // Only the last delimiter is removed; for example "MISC PAYMENT;" with no type
	    		   // and no reason becomes "MISC PAYMENT".
	    		   indvRscDetail.setResourceDescText(sbRscDescText
                                                     .deleteCharAt(sbRscDescText.length() - 1)
                                                     .toString()
                                                     .toUpperCase());
	           
	    		   sTypeCd = null; 
		        	//use "empty" when the resource type code is null
		        	if(dcMiscPayments.getTypeCd() != null)
		        	{
		        		sTypeCd = dcMiscPayments.getTypeCd().toLowerCase().trim();
		        	}
		        	else
		        	{
		         		sTypeCd = "empty";
		        	}
		        	sSeqNum = dcMiscPayments.getSequenceNum();         
		        
		        	// Example key for ID 1001 with no type code and sequence 2: "1001;MP;EMPTY;2".
		        	indvRscDetail.setResourceDetailsRef(createResourceDetailRef(lIndvId, sRscCat, sTypeCd, sSeqNum).toUpperCase().trim());
		        
		        	indvRscDetails.add(indvRscDetail);
	    		   }
	    	   }
	    	   catch (EDBCException e)
		       {
		    	   throw e;
		       }
		       catch ( Exception e )
		       {
		    	   // Non-EDBCException failures are wrapped as MINOR; EDBCExceptions were rethrown
		    	   // unchanged by the clause above.
		    	   throw new EDBCException( EDBCException.MINOR,
		                                    "ResourceIndvDetails",
		                                    "populateMiscPayments",
		                                    e );
		       }
	   }
   }
   
   /**
    * This private method is used to populate Real Property details.
    * 
    * @param indvRscDetails
    * @param resDH
    * @param lIndvId
    * @throws EDBCException
    */
   private void populateRealProperty( List<PersonResourceDetail> indvRscDetails, 
		                              MAResourceDataHandler resDH,
		                              long lIndvId ) throws EDBCException
   {
	   // Monthly real property map, keyed by individual ID.
	   Map realPropertyHm = aEgDH.getEdDcUtil().getDcRealPropertyInfoMonthlyHMRES();
	   DcRealPropertyCargo[] arrRealPropertyCargo = null;
	   
	   if ( realPropertyHm != null )
	   {
	     arrRealPropertyCargo = ((DcRealPropertyCargo[]) realPropertyHm.get( new Long( lIndvId ) ));
	   }
	   
	   if ( arrRealPropertyCargo != null && arrRealPropertyCargo.length > 0 )      
	   {
		   // Category code "rp" feeds both the enum lookup and the reference key.
		   String sRscCat = "rp";
		   
		   try
		   {
			   int iRealPropertylength = arrRealPropertyCargo.length;
			   DcRealPropertyCargo dcRealProperty = null;
			   
			   PersonResourceDetail indvRscDetail;
			   String sTypeCd = null;
			   long sSeqNum = 0L;
			   StringBuffer sbRscDescText = null;
			   
			   int i = 0;
			   
			   for (i = 0; i < iRealPropertylength; i++)
			   {
				   dcRealProperty = arrRealPropertyCargo[i];
				   indvRscDetail = new PersonResourceDetail();      
				   indvRscDetail.setPersonID(dcRealProperty.getIndvId());
				   indvRscDetail.setResourceCategoryCode( EnumTypes.EnumResourceCategory.valueOf( sRscCat
		                                                                        	        .toUpperCase()
		                                                                        	        .trim()));
		         
				   // Real property cargos carry their type in getRealPropertyTypeCd rather than
				   // getTypeCd; the same getter drives the type code and the key below.
				   if(dcRealProperty.getRealPropertyTypeCd() != null)
				   {
					   indvRscDetail.setResourceTypeCode(EnumTypes.EnumResourceType.valueOf(dcRealProperty.getRealPropertyTypeCd().toUpperCase().trim()));
				   }
		         
				   indvRscDetail.setResourceSeqNumber(dcRealProperty.getSequenceNum());
				   
				   //Resource Description Text details
		    	   sbRscDescText = new StringBuffer(); 
		    	   // No further parts are added for real property, so the description depends only
		    	   // on this label.
		    	   sbRscDescText.append("REAL PROPERTY");
		    	   sbRscDescText.append (MAResourceIndvDetails.sDelimiter);
		         
		         // The result is always "REAL PROPERTY"; the type code is not part of the
		         // description here.
		         indvRscDetail.setResourceDescText(sbRscDescText
                                                   .deleteCharAt(sbRscDescText.length() - 1)
                                                   .toString()
                                                   .toUpperCase());
		         
		         sTypeCd = null; 
		         //use "empty" when the resource type code is null
		         if(dcRealProperty.getRealPropertyTypeCd() != null)
		         {
		        	 sTypeCd = dcRealProperty.getRealPropertyTypeCd().toLowerCase().trim();
		         }
		         else
		         {
		        	 sTypeCd = "empty";
		         }
		         sSeqNum = dcRealProperty.getSequenceNum();         
		         
		         // Example key for ID 1001, type "ab", sequence 1: "1001;RP;AB;1".
		         indvRscDetail.setResourceDetailsRef(createResourceDetailRef(lIndvId, sRscCat, sTypeCd, sSeqNum).toUpperCase().trim());
		         
		         indvRscDetails.add(indvRscDetail);
			   }
		   }
		   catch ( Exception e )
		   {
			   // Only a general catch exists here; nothing in the loop calls getRefData, so
			   // failures come from the enum lookups or the cargo data.
			   throw new EDBCException( EDBCException.MINOR,
		                                "ResourceIndvDetails",
		                                "populateRealProperty",
		                                e );
		   }
	   }
   }
   
   
   /**
    * This private method is used to populate trust details.
    * 
    * @param indvRscDetails
    * @param resDH
    * @param lIndvId
    * @throws EDBCException
    */
   private void populateTrust( List<PersonResourceDetail> indvRscDetails, 
		                       MAResourceDataHandler resDH,
		                       long lIndvId ) throws EDBCException
   {
	   // Monthly trust map, keyed by individual ID.
	   Map trustHm = aEgDH.getEdDcUtil().getDcTrustInfoMonthlyHMRES();
	   DcTrustCargo[] arrTrustCargo = null;
	   
	   if ( trustHm != null )
	   {
		   arrTrustCargo = ((DcTrustCargo[]) trustHm.get( new Long( lIndvId ) ));
	   }
	   
	   if ( arrTrustCargo != null && arrTrustCargo.length > 0 )      
	   {
		   String sRscCat = "tr";
		   
		   try
		   {
			   int trustlength = arrTrustCargo.length;
			   DcTrustCargo dcTrust = null;
			   
			   PersonResourceDetail indvRscDetail;
			   String sTypeCd = null;
			   long sSeqNum = 0L;
			   StringBuffer sbRscDescText = null;
			   
			   int i = 0;
			   
			   for (i = 0; i < trustlength; i++)
			   {
				   dcTrust = arrTrustCargo[i];
				   indvRscDetail = new PersonResourceDetail();      
				   indvRscDetail.setPersonID(dcTrust.getIndvId());
				   indvRscDetail.setResourceCategoryCode( EnumTypes.EnumResourceCategory.valueOf( sRscCat
		                                                                        	        .toUpperCase()
		                                                                        	        .trim())); 
		         
				   // Trust cargos expose their type through getTrustTypeCd, used for the type
				   // code, the description and the key.
				   if(dcTrust.getTrustTypeCd() != null)
				   {
					   indvRscDetail.setResourceTypeCode(EnumTypes.EnumResourceType.valueOf(dcTrust.getTrustTypeCd().toUpperCase().trim()));
				   }
		         
				   indvRscDetail.setResourceSeqNumber(dcTrust.getSequenceNum());
				   
				   //Resource Description Text details
		    	   sbRscDescText = new StringBuffer(); 
		    	   // Up to five optional parts follow the label: trust type, trustee type
		    	   // description, trustee name, beneficiary first name and beneficiary last name.
		    	   sbRscDescText.append("TRUST");
		    	   sbRscDescText.append (MAResourceIndvDetails.sDelimiter);
		          
				   if (dcTrust.getTrustTypeCd() != null)
		           {
		        		// The trust type is written as the raw code, unlike the trustee type,
		        		// which is looked up.
		        		sbRscDescText.append(dcTrust.getTrustTypeCd());
		        		sbRscDescText.append (MAResourceIndvDetails.sDelimiter);
		           }
		          
				   if (dcTrust.getTrusteeTypeCd() != null)
		           {
		        		// Trustee type description comes from the TRUSTEETYPE table; a failed or
		        		// empty lookup raises an EDBCException, rethrown by the first catch below.
		        		sbRscDescText.append(getRefData( "TRUSTEETYPE",
		        			                             dcTrust.getTrusteeTypeCd(),
		        			                             "DESCRIPTION" ));
		        		sbRscDescText.append (MAResourceIndvDetails.sDelimiter);
		           }
		          
				   // Names are appended exactly as stored, then upper-cased with the whole
				   // description.
				   if (dcTrust.getTrusteeName() != null)
				   {
					   sbRscDescText.append(dcTrust.getTrusteeName());
					   sbRscDescText.append (MAResourceIndvDetails.sDelimiter);
				   }
		          
				   // First name is appended before last name, so a full beneficiary name reads
				   // first;last in the text.
				   if (dcTrust.getBeneficiaryFirstName() != null)
				   {
					   sbRscDescText.append(dcTrust.getBeneficiaryFirstName());
					   sbRscDescText.append (MAResourceIndvDetails.sDelimiter);
				   }
		          
				   if (dcTrust.getBeneficiaryLastName() != null)
				   {
					   sbRscDescText.append(dcTrust.getBeneficiaryLastName());
					   sbRscDescText.append (MAResourceIndvDetails.sDelimiter);
				   }
		         
				   // With only a trust type "ab" and a trustee name "Jo" the buffer "TRUST;ab;Jo;"
				   // becomes "TRUST;AB;JO".
				   indvRscDetail.setResourceDescText(sbRscDescText
                                                     .deleteCharAt(sbRscDescText.length() - 1)
                                                     .toString()
                                                     .toUpperCase());    		   
		                 
				   sTypeCd = null; 
		           //use "empty" when the resource type code is null
		           if(dcTrust.getTrustTypeCd() != null)
		           {
		        	   sTypeCd = dcTrust.getTrustTypeCd().toLowerCase().trim();
		           }
		           else
		           {
		        	   sTypeCd = "empty";
		           }
		           sSeqNum = dcTrust.getSequenceNum();         
		           
		           // Example key for ID 1001, trust type "ab", sequence 2: "1001;TR;AB;2".
		           indvRscDetail.setResourceDetailsRef(createResourceDetailRef(lIndvId, sRscCat, sTypeCd, sSeqNum).toUpperCase().trim());
		           
		           indvRscDetails.add(indvRscDetail); 
			   }		   
		   }
		   catch (EDBCException e)
		   {
		     // Preserves the severity of EDBCExceptions from the trustee-type lookup.
		     throw e;
		   }
		   catch ( Exception e )
		   {
			   throw new EDBCException( EDBCException.MINOR,
		                                "ResourceIndvDetails",
		                                "populateTrust",
		                                e );
		   }
	   }
   }
   

   /**
    * This private method is used to populate vehicle details.
    * 
    * @param indvRscDetails
    * @param resDH
    * @param lIndvId
    * @throws EDBCException
    */
   private void populateVehicle( List<PersonResourceDetail> indvRscDetails, 
		                         MAResourceDataHandler resDH,
		                         long lIndvId ) throws EDBCException
   {
	   // Monthly vehicle map, keyed by individual ID.
	   Map vehiclesHm = aEgDH.getEdDcUtil().getDcVehiclesInfoMonthlyHMRES();
	   DcVehiclesCargo[] arrVehiclesCargo = null;
		
	   if ( vehiclesHm != null )
	   {
		   arrVehiclesCargo = ((DcVehiclesCargo[]) vehiclesHm.get( new Long( lIndvId ) ));
	   }
		
	   if ( arrVehiclesCargo != null && arrVehiclesCargo.length > 0 )      
	   {
		   // Category code "vh" becomes the "VH" constant and the second key part.
		   String sRscCat = "vh";
		   
		   try
		   {
			   int iVehicleslength = arrVehiclesCargo.length;
			   DcVehiclesCargo dcVehicles = null;
			   
			   PersonResourceDetail indvRscDetail;
			   String sTypeCd = null;
			   long sSeqNum = 0L;
			   StringBuffer sbRscDescText = null;
			   
			   int i = 0;
			   
			   for (i = 0; i < iVehicleslength; i++)
			   {
				   dcVehicles = arrVehiclesCargo[i];
				   indvRscDetail = new PersonResourceDetail();      
				   indvRscDetail.setPersonID(dcVehicles.getIndvId());
				   indvRscDetail.setResourceCategoryCode( EnumTypes.EnumResourceCategory.valueOf( sRscCat
		                                                                        	        .toUpperCase()
		                                                                        	        .trim()));   
				   if(dcVehicles.getTypeCd() != null)
				   {
					   indvRscDetail.setResourceTypeCode(EnumTypes.EnumResourceType.valueOf(dcVehicles.getTypeCd().toUpperCase().trim()));
				   }
		         
				   indvRscDetail.setResourceSeqNumber(dcVehicles.getSequenceNum());
				   
				   //Resource Description Text details
		    	   sbRscDescText = new StringBuffer(); 
		    	   sbRscDescText.append("VEHICLE");
		    	   sbRscDescText.append (MAResourceIndvDetails.sDelimiter);
		         
				   if (dcVehicles.getTypeCd() != null)
		           {
		        		// Vehicle type description is read from the VEHICLETYPE table as of tsEDM.
		        		sbRscDescText.append(getRefData( "VEHICLETYPE",
		        			                             dcVehicles.getTypeCd(),
		        			                             "DESCRIPTION" ));
		        		sbRscDescText.append (MAResourceIndvDetails.sDelimiter);
		           }
		          
				   // Make and model are each optional and appended as stored.
				   if (dcVehicles.getMake() != null)
				   {
					   sbRscDescText.append(dcVehicles.getMake());
					   sbRscDescText.append (MAResourceIndvDetails.sDelimiter);
				   }
		         
				   if (dcVehicles.getModel() != null)
				   {
					   sbRscDescText.append(dcVehicles.getModel());
					   sbRscDescText.append (MAResourceIndvDetails.sDelimiter);
				   }
		         
				   // The model year is appended with no null check, so it is always the last part
				   // before the trim; for example "VEHICLE;Truck;Make;Model;2010;" becomes
				   // "VEHICLE;TRUCK;MAKE;MODEL;2010".
				   sbRscDescText.append(dcVehicles.getModelYear());
				   sbRscDescText.append (MAResourceIndvDetails.sDelimiter);
		         
				   // Only the trailing delimiter after the model year is removed.
				   indvRscDetail.setResourceDescText(sbRscDescText
		                                             .deleteCharAt(sbRscDescText.length() - 1)
		                                             .toString()
		                                             .toUpperCase());    		         
		         
				   sTypeCd = null; 
				   //use "empty" when the resource type code is null
				   if(dcVehicles.getTypeCd() != null)
				   {
					   sTypeCd = dcVehicles.getTypeCd().toLowerCase().trim();
				   }
				   else
				   {
					   sTypeCd = "empty";
				   }
				   sSeqNum = dcVehicles.getSequenceNum();         
			         
				   // This key is lower-cased rather than upper-cased: ID 1001, type "AB", sequence
				   // 1 gives "1001;vh;ab;1", and a vehicle without a type gives "1001;vh;empty;1".
				   indvRscDetail.setResourceDetailsRef(createResourceDetailRef(lIndvId, sRscCat, sTypeCd, sSeqNum).toLowerCase().trim());
			         
				   indvRscDetails.add(indvRscDetail);        
			   }		   
		   }
		   catch (EDBCException e)
		   {
		     // EDBCExceptions from the vehicle type lookup pass through unchanged.
		     throw e;
		   }
		   catch ( Exception e )
		   {
			   throw new EDBCException( EDBCException.MINOR,
		                                "ResourceIndvDetails",
		                                "populateVehicle",
		                                e );
		   }
	   }
   }

   
   /**
    * This private method is used to populate livestock details.
    * 
    * @param indvRscDetails
    * @param resDH
    * @param lIndvId
    * @throws EDBCException
    */
   private void populateLiveStock( List<PersonResourceDetail> indvRscDetails, 
		                           MAResourceDataHandler resDH,
                                   long lIndvId ) throws EDBCException
   {
	   // Monthly livestock map, keyed by individual ID.
	   Map liveStockHm = aEgDH.getEdDcUtil().getDcLivestockInfoMonthlyHMRES();
	   DcLivestockCargo[] arrLiveStockCargo = null;
	  
	   if ( liveStockHm != null )
	   {
		   arrLiveStockCargo = ((DcLivestockCargo[]) liveStockHm.get( new Long( lIndvId ) ));
	   }
	   if ( arrLiveStockCargo != null && arrLiveStockCargo.length > 0 )      
	   {
		   // Category code "lv" becomes the "LV" category constant.
		   String sRscCat = "lv";
		   
		   try
		   {
			   int iLiveStockLength = arrLiveStockCargo.length;
			   DcLivestockCargo dcLiveStock = null;
			   
			   PersonResourceDetail indvRscDetail;
			   String sTypeCd = null;
			   long sSeqNum = 0L;
			   StringBuffer sbRscDescText = null;
			   
			   int i = 0;
			   
			   for (i = 0; i < iLiveStockLength; i++)
			   {
				   dcLiveStock = arrLiveStockCargo[i];
				   indvRscDetail = new PersonResourceDetail();      
				   indvRscDetail.setPersonID(dcLiveStock.getIndvId());
				   indvRscDetail.setResourceCategoryCode( EnumTypes.EnumResourceCategory.valueOf( sRscCat
		                                                                        	        .toUpperCase()
		                                                                        	        .trim()));   
				   // Every livestock entry gets the fixed "LV" type regardless of cargo contents;
				   // no type code is read from the cargo.
				   indvRscDetail.setResourceTypeCode(EnumTypes.EnumResourceType.valueOf("LV"));
				   indvRscDetail.setResourceSeqNumber(dcLiveStock.getSequenceNum());
				   
				   //Resource Description Text details
		    	   sbRscDescText = new StringBuffer(); 
		    	   // The description is always just "LIVESTOCK" once the trailing delimiter is
		    	   // removed.
		    	   sbRscDescText.append("LIVESTOCK");
		    	   sbRscDescText.append (MAResourceIndvDetails.sDelimiter);
		         
				   // there are no other details for livestock resource 		      
		         
				   indvRscDetail.setResourceDescText(sbRscDescText
		                                             .deleteCharAt(sbRscDescText.length() - 1)
		                                             .toString()
		                                             .toUpperCase());    		           
		         
				   sTypeCd = null; 
				   
				   sSeqNum = dcLiveStock.getSequenceNum();         
			         
				   // sTypeCd is passed as null here rather than "empty", since no type code is
				   // read for livestock.
				   indvRscDetail.setResourceDetailsRef(createResourceDetailRef(lIndvId, sRscCat, sTypeCd, sSeqNum).toUpperCase().trim());
			         
				   indvRscDetails.add(indvRscDetail);        
			   }
		   }
		   catch ( Exception e )
		   {
			   // All failures, including enum lookup errors, are wrapped as MINOR EDBCExceptions.
			   throw new EDBCException( EDBCException.MINOR,
		                                "ResourceIndvDetails",
		                                "populateLiveStock",
		                                e );
		   }
	   }
   }
   
   /**
    * This private method is used to populate life insurance details.
    * 
    * @param indvRscDetails
    * @param resDH
    * @param lIndvId
    * @throws EDBCException
    */
   private void populateLifeInsurance( List<PersonResourceDetail> indvRscDetails, 
		                               MAResourceDataHandler resDH,
		                               long lIndvId ) throws EDBCException
   {
	   // Monthly life insurance map, keyed by individual ID.
	   Map lifeInsuranceHm = aEgDH.getEdDcUtil().getDcLifeInsuranceInfoMonthlyHMRES();
	   DcLifeInsuranceCargo[] arrLifeInsuranceCargo = null;
	   if ( lifeInsuranceHm != null )
	   {
		   arrLifeInsuranceCargo = ((DcLifeInsuranceCargo[]) lifeInsuranceHm.get( new Long( lIndvId ) ));
	   }
	   if ( arrLifeInsuranceCargo != null && arrLifeInsuranceCargo.length > 0 )      
	   {
		   // Category code "li" becomes the "LI" constant and the second key part.
		   String sRscCat = "li";
		   
		   try
		   {
			   int iLifeInsuranceLength = arrLifeInsuranceCargo.length;
			   DcLifeInsuranceCargo dcLifeInsurance = null;
			   
			   PersonResourceDetail indvRscDetail;
			   String sTypeCd = null;
			   long sSeqNum = 0L;
			   StringBuffer sbRscDescText = null;
			   
			   int i = 0;
			   
			   for (i = 0; i < iLifeInsuranceLength; i++)
			   {
				   dcLifeInsurance = arrLifeInsuranceCargo[i];
				   indvRscDetail = new PersonResourceDetail();      
				   indvRscDetail.setPersonID(dcLifeInsurance.getIndvId());
				   indvRscDetail.setResourceCategoryCode( EnumTypes.EnumResourceCategory.valueOf( sRscCat
		                                                                        	        .toUpperCase()
		                                                                        	        .trim()));
		         
				   // Life insurance uses the policy type code for the resource type, the
				   // description lookup and the key.
				   if(dcLifeInsurance.getPolicyTypeCd() != null)
				   {
					   indvRscDetail.setResourceTypeCode(EnumTypes.EnumResourceType.valueOf(dcLifeInsurance.getPolicyTypeCd().toUpperCase().trim()));
				   }		         
				   indvRscDetail.setResourceSeqNumber(dcLifeInsurance.getSequenceNum());
				   
				   //Resource Description Text details
		    	   sbRscDescText = new StringBuffer(); 
		    	   sbRscDescText.append("LIFE INSURANCE");
		    	   sbRscDescText.append (MAResourceIndvDetails.sDelimiter);
		         
				   if (dcLifeInsurance.getPolicyTypeCd() != null)
		           {
		        		// Policy type description comes from the DCINSURANCETYPE table.
		        		sbRscDescText.append(getRefData( "DCINSURANCETYPE",
		        			                             dcLifeInsurance.getPolicyTypeCd(),
		        			                             "DESCRIPTION" ));
		        		sbRscDescText.append (MAResourceIndvDetails.sDelimiter);
		        		
		        		// The policy number is only added when a policy type is present, because
		        		// this check sits inside the policy type branch; without a type the
		        		// description is just "LIFE INSURANCE".
		        		if(dcLifeInsurance.getPolicyNum() != null)
					   	{
					   		sbRscDescText.append(dcLifeInsurance.getPolicyNum());
					   		sbRscDescText.append (MAResourceIndvDetails.sDelimiter);
					   	}
		           }

		        		// With a policy type described as "Term" and number "P1", "LIFE
		        		// INSURANCE;Term;P1;" becomes "LIFE INSURANCE;TERM;P1".
		        		indvRscDetail.setResourceDescText(sbRscDescText
		                                                  .deleteCharAt(sbRscDescText.length() - 1)
		                                                  .toString()
		                                                  .toUpperCase());    		           
		        		
		        		sTypeCd = null; 
		        		//use "empty" when the resource type code is null
		        		if(dcLifeInsurance.getPolicyTypeCd() != null)
		        		{
		        			sTypeCd = dcLifeInsurance.getPolicyTypeCd().toLowerCase().trim();
		        		}
		        		else
		        		{
		        			sTypeCd = "empty";
		        		}
		        		sSeqNum = dcLifeInsurance.getSequenceNum();         
		        		
		        		// Example key for ID 1001, policy type "ab", sequence 1: "1001;LI;AB;1".
		        		indvRscDetail.setResourceDetailsRef(createResourceDetailRef(lIndvId, sRscCat, sTypeCd, sSeqNum).toUpperCase().trim());
		        		
		        		indvRscDetails.add(indvRscDetail);        
			   }
		   }
		   catch ( Exception e )
		   {
			   // Only a general catch exists, so an EDBCException from the policy type lookup is
			   // wrapped again here as MINOR.
			   throw new EDBCException( EDBCException.MINOR,
		                                "ResourceIndvDetails",
		                                "populateLifeInsurance",
		                                e );
		   }
	   }
   }

   
   /**
    * This private method is used to populate mineral rights details.
    * 
    * @param indvRscDetails
    * @param resDH
    * @param lIndvId
    * @throws EDBCException
    */
   private void populateMineralRights( List<PersonResourceDetail> indvRscDetails, 
		                               MAResourceDataHandler resDH,
		                               long lIndvId ) throws EDBCException
   {
	   // Monthly mineral rights map, keyed by individual ID.
	   Map mineralRightsHm = aEgDH.getEdDcUtil().getDcMineralRightsInfoMonthlyHMRES();
	   DcMineralRightsCargo[] arrMineralRightsCargo = null;
	   if ( mineralRightsHm != null )
	   {
		   arrMineralRightsCargo = ((DcMineralRightsCargo[]) mineralRightsHm.get( new Long( lIndvId ) ));
	   }
	   if ( arrMineralRightsCargo != null && arrMineralRightsCargo.length > 0 )      
	   {
		   // Category code "mr" becomes the "MR" constant.
		   String sRscCat = "mr";
		   
		   try
		   {
			   int iMineralRightsLength = arrMineralRightsCargo.length;
			   DcMineralRightsCargo dcMineralRights = null;
			   
			   PersonResourceDetail indvRscDetail;
			   String sTypeCd = null;
			   long sSeqNum = 0L;
			   StringBuffer sbRscDescText = null;
			   
			   int i = 0;
			   
			   for (i = 0; i < iMineralRightsLength; i++)
			   {
				   dcMineralRights = arrMineralRightsCargo[i];
				   indvRscDetail = new PersonResourceDetail();      
				   indvRscDetail.setPersonID(dcMineralRights.getIndvId());
				   indvRscDetail.setResourceCategoryCode( EnumTypes.EnumResourceCategory.valueOf( sRscCat
		                                                                        	        .toUpperCase()
		                                                                        	        .trim()));
		         
				   // No resource type code is set for mineral rights; only category and sequence
				   // number are filled before the description.
				   indvRscDetail.setResourceSeqNumber(dcMineralRights.getSequenceNum());
				   
				   //Resource Description Text details
		    	   sbRscDescText = new StringBuffer(); 
		    	   // No further parts follow, so the description is always "MINERAL RIGHTS".
		    	   sbRscDescText.append("MINERAL RIGHTS");
		    	   sbRscDescText.append (MAResourceIndvDetails.sDelimiter);
		         
				   // there are no other details for mineral right resource 		      
		         
				   indvRscDetail.setResourceDescText(sbRscDescText
		                                             .deleteCharAt(sbRscDescText.length() - 1)
		                                             .toString()
		                                             .toUpperCase());  
				   sTypeCd = null; 
				   sSeqNum = dcMineralRights.getSequenceNum();         
			         
				   // sTypeCd is passed as null here, as in populateLiveStock, since mineral rights
				   // cargos supply no type code in this method.
				   indvRscDetail.setResourceDetailsRef(createResourceDetailRef(lIndvId, sRscCat, sTypeCd, sSeqNum).toUpperCase().trim());
				   indvRscDetails.add(indvRscDetail);        
			   }
		   }
		   catch ( Exception e )
		   {
			   // Failures are wrapped as MINOR EDBCExceptions tagged with this method's name.
			   throw new EDBCException( EDBCException.MINOR,
		                                "ResourceIndvDetails",
		                                "populateMineralRights",
		                                e );
		   }
	   }
   }
   
   
   /**
    * This private method is used to populate Unusual Property value details.
    * 
    * @param indvRscDetails
    * @param resDH
    * @param lIndvId
    * @throws EDBCException
    */
   private void populateUnusualPropertyValue( List<PersonResourceDetail> indvRscDetails, 
		                                      MAResourceDataHandler resDH,
		                                      long lIndvId ) throws EDBCException
   {
	   // Monthly unusual property value map, keyed by individual ID.
	   Map unusualPropHm = aEgDH.getEdDcUtil().getDcUnusualPropertyValueInfoMonthlyHMRES();
	   DcUnusualPropertyValueCargo[] arrUnusualPropCargo = null;
	   if ( unusualPropHm != null )
	   {
		   arrUnusualPropCargo = ((DcUnusualPropertyValueCargo[]) unusualPropHm.get( new Long( lIndvId ) ));
	   }
	   if ( arrUnusualPropCargo != null && arrUnusualPropCargo.length > 0 )      
	   {
		   // Category code "uu" becomes the "UU" constant.
		   String sRscCat = "uu";
		   
		   try
		   {
			   int iUnusualProplength = arrUnusualPropCargo.length;
			   DcUnusualPropertyValueCargo dcUnusualProp = null;
			   
			   PersonResourceDetail indvRscDetail;
			   String sTypeCd = null;
			   long sSeqNum = 0L;
			   StringBuffer sbRscDescText = null;
			   
			   int i = 0;
			   
			   for (i = 0; i < iUnusualProplength; i++)
			   {
				   dcUnusualProp = arrUnusualPropCargo[i];
				   indvRscDetail = new PersonResourceDetail();      
				   indvRscDetail.setPersonID(dcUnusualProp.getIndvId());
				   indvRscDetail.setResourceCategoryCode( EnumTypes.EnumResourceCategory.valueOf( sRscCat
		                                                                        	        .toUpperCase()
		                                                                        	        .trim()));
		         
				   // The type comes from getPropertyType and drives the type code, the description
				   // part and the key.
				   if(dcUnusualProp.getPropertyType() != null)
				   {
					   indvRscDetail.setResourceTypeCode(EnumTypes.EnumResourceType.valueOf(dcUnusualProp.getPropertyType().toUpperCase().trim()));
				   }
		         
				   indvRscDetail.setResourceSeqNumber(dcUnusualProp.getSequenceNum());
		         
				   //Resource Description Text details
		    	   sbRscDescText = new StringBuffer(); 
		    	   sbRscDescText.append("UNUSUAL PROPERTY");
		    	   sbRscDescText.append (MAResourceIndvDetails.sDelimiter);
		         
				   if (dcUnusualProp.getPropertyType() != null)
		           {
		        		// When a property type exists, the fixed text "UNUSUAL PROPERTY TYPE" is
		        		// appended rather than the type value or a looked-up description.
		        		sbRscDescText.append("UNUSUAL PROPERTY TYPE");
		        		sbRscDescText.append (MAResourceIndvDetails.sDelimiter);
		           }
		          
				   // The undetermined reason is appended as stored when present.
				   if (dcUnusualProp.getUndeterminedReason() != null)
				   {
					   sbRscDescText.append(dcUnusualProp.getUndeterminedReason());
					   sbRscDescText.append (MAResourceIndvDetails.sDelimiter);
				   }
		         
				   // With a type and a reason "Flood", "UNUSUAL PROPERTY;UNUSUAL PROPERTY
				   // TYPE;Flood;" becomes "UNUSUAL PROPERTY;UNUSUAL PROPERTY TYPE;FLOOD".
				   indvRscDetail.setResourceDescText(sbRscDescText
		                                             .deleteCharAt(sbRscDescText.length() - 1)
		                                             .toString()
		                                             .toUpperCase()); 
		         
				   sTypeCd = null; 
				   // A missing property type gives "empty" in the key, as in most other
				   // categories.
				   if(dcUnusualProp.getPropertyType() != null)
				   {
					   sTypeCd = dcUnusualProp.getPropertyType().toLowerCase().trim();
				   }
				   else
				   {
					   sTypeCd = "empty";
				   }
				   sSeqNum = dcUnusualProp.getSequenceNum();         
				   
				   
				   // Example key for ID 1001, type "ab", sequence 5: "1001;UU;AB;5".
				   indvRscDetail.setResourceDetailsRef(createResourceDetailRef(lIndvId, sRscCat, sTypeCd, sSeqNum).toUpperCase().trim());
				   indvRscDetails.add(indvRscDetail);        
			   }
			   
		   }
		   catch ( Exception e )
		   {
			   // The error tag reads "populateUnusualProperty", which differs from the method
			   // name.
			   throw new EDBCException( EDBCException.MINOR,
		                                "ResourceIndvDetails",
		                                "populateUnusualProperty",
		                                e );
		   }
	   }
   }
   
   /**
    * This private method is used to fetch the data from a reference table for a particular row and column 
    * name combination
    * 
    * @param tablename
    * @param rowname
    * @param columnname
    * @return String
    * @throws EDBCException
    * 
    */
   private String getRefData( String tablename,
                              String rowname,
                              String columnname) throws EDBCException, RulesException
   {
	  // Holds the looked-up value; the empty-value check below runs only if the lookup returned
	  // without throwing.
	  String refData = null;
	  
	  try
	  {
		  // Reads the named column of the row keyed by the code from the reference table, as of
		  // tsEDM; all callers pass "DESCRIPTION" as the column.
		  refData = ReferenceTableManager.getValueByColumn(true,
                                                           tablename,
                                                           rowname,
                                                           columnname,
                                                           tsEDM);   
	  }
      catch ( Exception e )
      {
            // Any lookup failure becomes a MAJOR EDBCException whose message names the table, row,
            // column and effective date, which makes a missing reference row traceable.
            throw new EDBCException(
                            EDBCException.MAJOR,
                            "ResourceIndvDetails",
                            "getRefData()/Reference Table : " + tablename + "/" +
                                           rowname + "/" + columnname + "/" + 
                                                                   DateComparisons.getStringDate(tsEDM),
                                                                        "Exception reading reading the table", e );
       }     
	   // An empty value is treated as missing data and also raises a MAJOR EDBCException, so
	   // callers never append an empty description part.
	   if ( refData.equals("") )
	   {
		   throw new EDBCException(
                 EDBCException.MAJOR,
                 "ResourceIndvDetails",
                 "getRefData: Reference Table : " + tablename + "/" +
                                rowname + "/" + columnname + "/" + 
                                                        DateComparisons.getStringDate(tsEDM),
                                                             "Missing Value" );
	   }  
	   
	   // Returned as read; callers append it to the description buffer and upper-case the whole
	   // text afterwards.
	   return refData;
   }
   
   /**
    * This private method is used to create a string for ResourceDetailsRef from the different parameters
    * that are passed to it.
    * 
    * @param lIndvId
    * @param sRscCat
    * @param sTypeCd
    * @param sSeqNum
    * @return String
    * 
    */
   private String createResourceDetailRef(long lIndvId, String sRscCat, String sTypeCd, long sSeqNum)
   {
	   // Builds the key in the fixed order individual ID, category, type code, sequence number,
	   // joined by ";", the same character as sDelimiter.
	   StringBuffer sbResourceDetailRef = new StringBuffer();
	   
	   // The long ID is appended in decimal, for example 1001 becomes "1001".
	   sbResourceDetailRef.append(lIndvId);
	   sbResourceDetailRef.append(";");
	   sbResourceDetailRef.append(sRscCat);
	   sbResourceDetailRef.append(";");
	   sbResourceDetailRef.append(sTypeCd);
	   sbResourceDetailRef.append(";");
	   // No trailing delimiter is added, so callers need no trimming; for example (1001, "lq",
	   // "ab", 3) gives "1001;lq;ab;3".
	   sbResourceDetailRef.append(sSeqNum);
	   
	   // The result is left as built; each caller decides the case, upper-casing it in every
	   // category except vehicles, where it is lower-cased.
	   return sbResourceDetailRef.toString();
   }
  
}
