package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.NonFinData;
import com.ixbevia.IE.vos.Person;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EdConvertUtil;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * Builds the non-financial verification records of one individual from the cargo maps held by
 * dataBO and sets the related flags on a Person. The individual is picked by lIndvId, which is
 * used as a Long key into those maps.
 */
public class EgVCLEntityLoader {

	/**
	 * Holds the DataBO to class
	 */
	private EgDataBO dataBO;


	/**
	 * Holds the value of the individual's primary key
	 */
	private long lIndvId;

	/**
	 * Holds the EgDataHandler instance
	 */
	private EgDataHandler dataHandler;

	private static Timestamp tsConversionDt;

	private Timestamp edm;

	private Timestamp runDt;


    /**
     * Only stores what is passed in. aLongIndv must be the individual's id as used for the map
     * keys in dataBO, or the loader finds no cargo and adds nothing.
     */
    public EgVCLEntityLoader(EgDataBO dataBO2,long aLongIndv,EgDataHandler dataHandler2, Timestamp edm, Timestamp runDt) {

        this.dataBO = dataBO2;
        this.lIndvId = aLongIndv;
        this.dataHandler = dataHandler2;
        this.edm = edm;

        this.runDt = runDt;

    }



    /**
     * Builds the non-financial verification records (citizenship, special
     * need, court order, identity, SSN application, health insurance,
     * conviction and residence) of the individual and adds them to the
     * person's non-financial data list.
     *
     * @param person
     * @throws Exception
     */
    public void populateDcDemoGraphicsVerification(Person person) throws Exception {

        ArrayList<NonFinData> nonFinDatas = new ArrayList<NonFinData>();

        // With no demographics cargo for this id the whole method does nothing: no records are
        // added and no flags on the person change.
        DcDemographicsCargo dcDemographicsCargo = (DcDemographicsCargo) dataBO
                .getHmDcDemographics().get(new Long(lIndvId));

        if (dcDemographicsCargo != null) {
            DcIndvCargo dcIndv = null;

                // The individual cargo is optional. When the map or the entry is missing, dcIndv
                // stays null, and the age-threshold, authorised-representative and applicant
                // values are left as they were.
                Map indvHm = dataBO.getHmDcIndv();
                if (indvHm != null) {
                    dcIndv = (DcIndvCargo) indvHm.get(new Long(lIndvId));
                }

            String validVerfication = null;

            NonFinData citizen = new NonFinData();
            NonFinData splNeed = new NonFinData();
            NonFinData courtOrder = new NonFinData();

            citizen.setNonFinIndvId(dcDemographicsCargo.getIndvId());
            splNeed.setNonFinIndvId(dcDemographicsCargo.getIndvId());
            courtOrder.setNonFinIndvId(dcDemographicsCargo.getIndvId());

            String nonFinDetailRefCitizen = null;

                // Each detail ref is built from an upper-case kind name and the individual's id.
                // It is then lower-cased with the default locale and trimmed.
                nonFinDetailRefCitizen = this.createNFDetailRef("CITIZEN",
                        dcDemographicsCargo.getIndvId())
                        .toLowerCase(Locale.getDefault()).trim();
                if (nonFinDetailRefCitizen != null) {
                    citizen.setNonFinDetailRef(nonFinDetailRefCitizen);
                }

                splNeed.setNonFinDetailRef(this.createNFDetailRef("SPLNEED",
                        dcDemographicsCargo.getIndvId())
                        .toLowerCase(Locale.getDefault()).trim());
                courtOrder.setNonFinDetailRef(this.createNFDetailRef(
                        "COURTORDER", dcDemographicsCargo.getIndvId())
                        .toLowerCase(Locale.getDefault()).trim());

            // This only ever sets the flag to true. A code other than 'Y' leaves any earlier value
            // on the person in place.
            if (dcDemographicsCargo.getSpecialNeedsDetailsCd() != null
                    && dcDemographicsCargo.getSpecialNeedsDetailsCd().equals('Y')) {
                person.setSpecialNeed(true);
            }

            // char 0 is the unset value of a char field. As with special need, the flag is only
            // raised, never cleared.
            if (dcDemographicsCargo.getCourtOrderedSupervisionSw() != (char) 0
                    && dcDemographicsCargo.getCourtOrderedSupervisionSw() == 'Y') {
                person.setSupervisionOrdered(true);
            }

            // The citizen, special-need and court-order records are given the same Timestamp
            // objects from the cargo. A null date leaves that field unset on all three.
            if (dcDemographicsCargo.getEffBeginDt() != null) {
                citizen.setEffectiveBeginDt(dcDemographicsCargo.getEffBeginDt());
                splNeed.setEffectiveBeginDt(dcDemographicsCargo
                        .getEffBeginDt());
                courtOrder.setEffectiveBeginDt(dcDemographicsCargo
                        .getEffBeginDt());
            }

            if (dcDemographicsCargo.getEffEndDt() != null) {
                citizen.setEffectiveEndDt(dcDemographicsCargo.getEffEndDt());
                splNeed.setEffectiveEndDt(dcDemographicsCargo.getEffEndDt());
                courtOrder.setEffectiveEndDt(dcDemographicsCargo.getEffEndDt());
            }

            if (dcDemographicsCargo.getReportDt() != null) {
                citizen.setNonFinReportDt(dcDemographicsCargo.getReportDt());
                splNeed.setNonFinReportDt(dcDemographicsCargo.getReportDt());
                courtOrder.setNonFinReportDt(dcDemographicsCargo.getReportDt());
            }

            if (dcDemographicsCargo.getVerfReceivedDt() != null) {
                citizen.setNonFinVerfReceivedDt(dcDemographicsCargo
                        .getVerfReceivedDt());
                splNeed.setNonFinVerfReceivedDt(dcDemographicsCargo
                        .getVerfReceivedDt());
                courtOrder
                        .setNonFinVerfReceivedDt(dcDemographicsCargo
                                .getVerfReceivedDt());
            }
            if (dcDemographicsCargo.getDiscoveryDt() != null) {
                citizen.setNonFinDiscoveryDt(dcDemographicsCargo
                        .getDiscoveryDt());
                splNeed.setNonFinDiscoveryDt(dcDemographicsCargo
                        .getDiscoveryDt());
                courtOrder.setNonFinDiscoveryDt(dcDemographicsCargo
                        .getDiscoveryDt());
            }

            // The special-need and court-order verification codes are copied only inside this
            // branch, so both stay unset whenever the citizenship code is null.
            if (dcDemographicsCargo.getCitizenStsDeclaredVrfCd() != null) {
                citizen.setNonFinVrfCd(dcDemographicsCargo
                        .getCitizenStsDeclaredVrfCd());

                // Reads the ALLPGMVRFSW column of the CITIZENSTATUSVRF reference row for this
                // code. A "Y" in any case counts as verified within the due date with no further
                // check. Any other value, including null, leaves the decision to
                // checkVclWithinDueDt for V003.
                validVerfication = ReferenceTableManager.getValueByColumn(true,
                        "CITIZENSTATUSVRF", dcDemographicsCargo
                                .getCitizenStsDeclaredVrfCd(), "ALLPGMVRFSW");

                if (validVerfication != null
                        && "Y".equalsIgnoreCase(validVerfication)) {
                    person.setCitizenshipVerifiedWithinDueDate(true);
                } else {
                    person.setCitizenshipVerifiedWithinDueDate(this
                            .checkVclWithinDueDt(lIndvId, "V003"));
                }

                splNeed.setNonFinVrfCd(dcDemographicsCargo
                        .getSpecialNeedsVrfCd());

                courtOrder.setNonFinVrfCd(dcDemographicsCargo
                        .getCourtOrderVrfCd());

            }

            // V003 is set even when there is no citizenship verification code.
            citizen.setVclCode(EnumTypes.EnumVCLCode.V003);

			// Flags whether the individual was born on or after 07/01/2006
            if(dcIndv!=null)
            {
            	// The threshold flag is set only when the individual cargo has the same id as the
            	// demographics row. Otherwise the record keeps its default.
            	if(dcDemographicsCargo.getIndvId()==dcIndv.getIndvId())
            	{
	                if (DateComparisons.dateGTEQDateInTimestamp(dcIndv.getDobDt(), DateComparisons.getTimestamp("07/01/2006")))
	                	citizen.setIndvAgeAfterThreshold(true);
	            	else
	            		citizen.setIndvAgeAfterThreshold(false);
	            }
			}

			citizen.setNonFinDataType("citizen".toLowerCase(Locale.getDefault()).trim());
			splNeed.setNonFinDataType("splneed".toLowerCase(Locale.getDefault()).trim());
			courtOrder.setNonFinDataType("courtorder".toLowerCase(Locale.getDefault()).trim());
			// All records built here take the one timely switch of the demographics row.
			citizen.setTimelySw(EdConvertUtil.setCodeToBoolean(dcDemographicsCargo.getTimelySw()));
			splNeed.setTimelySw(EdConvertUtil.setCodeToBoolean(dcDemographicsCargo.getTimelySw()));
			courtOrder.setTimelySw(EdConvertUtil.setCodeToBoolean(dcDemographicsCargo.getTimelySw()));

			nonFinDatas.add(citizen);
			nonFinDatas.add(splNeed);
			nonFinDatas.add(courtOrder);

            NonFinData identity = new NonFinData();
            identity.setNonFinIndvId(dcDemographicsCargo.getIndvId());
            String nonFinDetailRefIdentity = null;
                nonFinDetailRefIdentity = this.createNFDetailRef("identity".toUpperCase(),
                        dcDemographicsCargo.getIndvId())
                        .toLowerCase(Locale.getDefault()).trim();
                if (nonFinDetailRefIdentity != null) {
                    identity.setNonFinDetailRef(nonFinDetailRefIdentity);
                }
            if (dcDemographicsCargo.getEffBeginDt() != null) {
                // From here on, records get a new java.util.Date holding the Timestamp's
                // milliseconds. A Timestamp of 10:00:00.123456789 gives 10:00:00.123, and the
                // record does not share the cargo's object.
                identity.setEffectiveBeginDt(new Date(dcDemographicsCargo
                        .getEffBeginDt().getTime()));
            }
            if (dcDemographicsCargo.getEffEndDt() != null) {
                identity.setEffectiveEndDt(new Date(dcDemographicsCargo
                        .getEffEndDt().getTime()));
            }
            if (dcDemographicsCargo.getVerfReceivedDt() != null) {
                identity.setNonFinVerfReceivedDt(new Date(dcDemographicsCargo
                        .getVerfReceivedDt().getTime()));
            }
            if (dcDemographicsCargo.getVerfReceivedDt() != null) {
                identity.setNonFinVerfReceivedDt(new Date(dcDemographicsCargo
                        .getVerfReceivedDt().getTime()));
            }
            if (dcDemographicsCargo.getIdentificationVrfCd() != null) {
                identity.setNonFinVrfCd(dcDemographicsCargo
                        .getIdentificationVrfCd());
            }
            identity.setVclCode(EnumTypes.EnumVCLCode.V127);

            identity.setTimelySw(EdConvertUtil.setCodeToBoolean(dcDemographicsCargo.getTimelySw()));

            if (dcDemographicsCargo.getReportDt() != null) {
                identity.setNonFinReportDt(new Date(dcDemographicsCargo
                        .getReportDt().getTime()));
            }
            if (dcDemographicsCargo.getDiscoveryDt() != null) {
                identity.setNonFinDiscoveryDt(new Date(dcDemographicsCargo
                        .getDiscoveryDt().getTime()));
            }
            identity.setNonFinDataType("identity");
            identity.setTimelySw(EdConvertUtil.setCodeToBoolean(dcDemographicsCargo.getTimelySw()));

            nonFinDatas.add(identity);

            if(dcIndv!=null)
            {
            	// Only decided when the switch holds a value; char 0 leaves the person's flag as
            	// it was. Only 'N' gives false, so any other character, lowercase 'n' included,
            	// sets the person as authorised representative.
            	if(dcIndv.getAuthRepSw()!=(char)0)
            	{
            		if (dcIndv.getAuthRepSw()==('N'))
            		{
            			person.setAuthRepresentative(false);
            		}
            		else
            		{
            			person.setAuthRepresentative(true);
            		}
            	}

			}

            // Zero is treated as an unknown id, and then the applicant flag is left unchanged.
            // Otherwise the person is the applicant exactly when the ids match.
            if(dcIndv!=null && dataBO!=null && dataBO.getApplicantIndvId()!=0 && dcIndv.getIndvId()!=0)
            {
            	if(dataBO.getApplicantIndvId()==dcIndv.getIndvId())
            		person.setApplicant(true);
            	else
            		person.setApplicant(false);
			}

            // Appends to any list the person already has, so records loaded earlier for the person
            // are kept.
            if (person.getNonFinDataList() != null) {
                person.getNonFinDataList().addAll(nonFinDatas);
            } else {
                person.setNonFinDataList(nonFinDatas);
            }

            // Separate NonFinData record for the SSN application
            NonFinData ssnAppData = new NonFinData();
            ssnAppData.setNonFinIndvId(dcDemographicsCargo.getIndvId());

            String ssnAppDataRef = null;
            ssnAppDataRef = this.createNFDetailRef("ssnapplicationdate".toUpperCase(),
                    dcDemographicsCargo.getIndvId())	.toLowerCase(Locale.getDefault()).trim();
            if (ssnAppDataRef != null) {
                ssnAppData.setNonFinDetailRef(ssnAppDataRef);
            }
            if (dcDemographicsCargo.getEffBeginDt() != null) {
                ssnAppData.setEffectiveBeginDt(new Date(dcDemographicsCargo
                        .getEffBeginDt().getTime()));
            }
            if (dcDemographicsCargo.getEffEndDt() != null) {
                ssnAppData.setEffectiveEndDt(new Date(dcDemographicsCargo
                        .getEffEndDt().getTime()));
            }
            if (dcDemographicsCargo.getVerfReceivedDt() != null) {
                ssnAppData.setNonFinVerfReceivedDt(new Date(dcDemographicsCargo
                        .getVerfReceivedDt().getTime()));
            }
            if (dcDemographicsCargo.getVerfReceivedDt() != null) {
                ssnAppData.setNonFinVerfReceivedDt(new Date(dcDemographicsCargo
                        .getVerfReceivedDt().getTime()));
            }
            if (dcDemographicsCargo.getSsnApplicationVrfCd() != null) {
                ssnAppData.setNonFinVrfCd(dcDemographicsCargo.getSsnApplicationVrfCd());
            }

            ssnAppData.setVclCode(EnumTypes.EnumVCLCode.V302);
            ssnAppData.setNonFinDataType("ssnapplicationdate");
            ssnAppData.setTimelySw(EdConvertUtil.setCodeToBoolean(dcDemographicsCargo.getTimelySw()));

            if (dcDemographicsCargo.getReportDt() != null) {
                  ssnAppData.setNonFinReportDt(new Date(dcDemographicsCargo
                          .getReportDt().getTime()));
              }
            if (dcDemographicsCargo.getDiscoveryDt() != null) {
                ssnAppData.setNonFinDiscoveryDt(new Date(dcDemographicsCargo
                        .getDiscoveryDt().getTime()));
            }

          nonFinDatas.add(ssnAppData);

          if (person.getNonFinDataList() != null) {
              person.getNonFinDataList().addAll(nonFinDatas);
          } else {
              person.setNonFinDataList(nonFinDatas);
          }

          // Separate NonFinData record for Health Insurance Coverage, if the code is Y
            if (dcDemographicsCargo.getHealthInsuranceCoverage() != (char) 0
                    && dcDemographicsCargo.getHealthInsuranceCoverage() == 'Y') {

                NonFinData healthIns = new NonFinData();
                healthIns.setNonFinIndvId(dcDemographicsCargo.getIndvId());
                String healthInsRef = null;
                    healthInsRef = this.createNFDetailRef("healthins".toUpperCase(),
                            dcDemographicsCargo.getIndvId())
                            .toLowerCase(Locale.getDefault()).trim();
                    if (healthInsRef != null) {
                        healthIns.setNonFinDetailRef(healthInsRef);
                    }
                if (dcDemographicsCargo.getEffBeginDt() != null) {
                    healthIns.setEffectiveBeginDt(new Date(dcDemographicsCargo.getEffBeginDt().getTime()));
                }
                if (dcDemographicsCargo.getEffEndDt() != null) {
                    healthIns.setEffectiveEndDt(new Date(dcDemographicsCargo.getEffEndDt().getTime()));
                }
                if (dcDemographicsCargo.getVerfReceivedDt() != null) {
                    healthIns.setNonFinVerfReceivedDt(new Date(dcDemographicsCargo.getVerfReceivedDt().getTime()));
                }
                if (dcDemographicsCargo.getVerfReceivedDt() != null) {
                    healthIns.setNonFinVerfReceivedDt(new Date(dcDemographicsCargo.getVerfReceivedDt().getTime()));
                }
                if (dcDemographicsCargo.getHealthInsCovVrfCd() != null) {
                    healthIns.setNonFinVrfCd(dcDemographicsCargo.getHealthInsCovVrfCd());
                }

                healthIns.setVclCode(EnumTypes.EnumVCLCode.V994);
                healthIns.setNonFinDataType("healthins");
                healthIns.setTimelySw(EdConvertUtil.setCodeToBoolean(dcDemographicsCargo.getTimelySw()));

                if (dcDemographicsCargo.getReportDt() != null) {
                    healthIns.setNonFinReportDt(new Date(dcDemographicsCargo.getReportDt().getTime()));
                }
                if (dcDemographicsCargo.getDiscoveryDt() != null) {
                    healthIns.setNonFinDiscoveryDt(new Date(dcDemographicsCargo.getDiscoveryDt().getTime()));
                }

                nonFinDatas.add(healthIns);

            }

            NonFinData conviction = new NonFinData();

            conviction.setNonFinIndvId(dcDemographicsCargo.getIndvId());
            String convictionRef = null;
                convictionRef = this.createNFDetailRef("Conviction",
                        dcDemographicsCargo.getIndvId())
                        .toLowerCase(Locale.getDefault()).trim();
                if (convictionRef != null) {
                	conviction.setNonFinDetailRef(convictionRef );
                }

            // The first verification code that is 'CS' or 'UN' decides the conviction record; otherwise 'HC' is used
            if (dcDemographicsCargo.getConvictionVrfCd() != null && (dcDemographicsCargo.getConvictionVrfCd().equals("CS")
            		|| dcDemographicsCargo.getConvictionVrfCd().equals("UN")) ) {
                // A conviction code of CS or UN sets both the TANF and SNAP switches, as do the
                // hiding/running, disqualification and parole codes. Warrant, drug, buy/sell and
                // gun codes set only SNAP. Duplicate TANF and duplicate SNAP codes set only TANF.
                conviction.setNonFinVrfCd(dcDemographicsCargo.getConvictionVrfCd());
                conviction.setConvictionTanfsw(true);
                conviction.setConvictionSnapsw(true);
            } else if (dcDemographicsCargo.getHidingRunningVrfCd() != null &&
            		(dcDemographicsCargo.getHidingRunningVrfCd().equals("CS")
                		|| dcDemographicsCargo.getHidingRunningVrfCd().equals("UN"))){
                   conviction.setNonFinVrfCd(dcDemographicsCargo.getHidingRunningVrfCd());
                   conviction.setConvictionTanfsw(true);
                   conviction.setConvictionSnapsw(true);
            } else if (dcDemographicsCargo.getWarrantVrfCd() != null && (dcDemographicsCargo.getWarrantVrfCd().equals("CS")
            		|| dcDemographicsCargo.getWarrantVrfCd().equals("UN"))){
              // Because the first match wins, a warrant code of CS hides a later duplicate-TANF
              // code of UN. In that case only the SNAP switch is set.
              conviction.setNonFinVrfCd(dcDemographicsCargo.getWarrantVrfCd());
              conviction.setConvictionSnapsw(true);
            } else if (dcDemographicsCargo.getSnapDrugsVrfCd() != null && (dcDemographicsCargo.getSnapDrugsVrfCd().equals("CS")
            		|| dcDemographicsCargo.getSnapDrugsVrfCd().equals("UN"))){
             conviction.setNonFinVrfCd(dcDemographicsCargo.getSnapDrugsVrfCd());
             conviction.setConvictionSnapsw(true);
            } else if (dcDemographicsCargo.getBuySellSnapVrfCd() != null && (dcDemographicsCargo.getBuySellSnapVrfCd().equals("CS")
            		|| dcDemographicsCargo.getBuySellSnapVrfCd().equals("UN"))){
               conviction.setNonFinVrfCd(dcDemographicsCargo.getBuySellSnapVrfCd());
               conviction.setConvictionSnapsw(true);
            } else if (dcDemographicsCargo.getSnapGunsVrfCd() != null && (dcDemographicsCargo.getSnapGunsVrfCd().equals("CS")
            		|| dcDemographicsCargo.getSnapGunsVrfCd().equals("UN"))){
             conviction.setNonFinVrfCd(dcDemographicsCargo.getSnapGunsVrfCd());
             conviction.setConvictionSnapsw(true);
            } else if (dcDemographicsCargo.getDupTanfVrfCd() != null && (dcDemographicsCargo.getDupTanfVrfCd().equals("CS")
            		|| dcDemographicsCargo.getDupTanfVrfCd().equals("UN")) ){
                conviction.setNonFinVrfCd(dcDemographicsCargo.getDupTanfVrfCd());
                conviction.setConvictionTanfsw(true);
            } else if (dcDemographicsCargo.getDupSnapVrfCd() != null && (dcDemographicsCargo.getDupSnapVrfCd().equals("CS")
            		|| dcDemographicsCargo.getDupSnapVrfCd().equals("UN")) ){
               conviction.setNonFinVrfCd(dcDemographicsCargo.getDupSnapVrfCd());
               conviction.setConvictionTanfsw(true);
            } else if (dcDemographicsCargo.getDisqSnapTanfVrfCd() != null &&
            		(dcDemographicsCargo.getDisqSnapTanfVrfCd().equals("CS")
            		|| dcDemographicsCargo.getDisqSnapTanfVrfCd().equals("UN"))){
               conviction.setNonFinVrfCd(dcDemographicsCargo.getDisqSnapTanfVrfCd());
               conviction.setConvictionTanfsw(true);
               conviction.setConvictionSnapsw(true);
            } else if (dcDemographicsCargo.getViolatingParoleVrfCd() != null &&
            		(dcDemographicsCargo.getViolatingParoleVrfCd().equals("CS")
            		|| dcDemographicsCargo.getViolatingParoleVrfCd().equals("UN"))) {
               conviction.setNonFinVrfCd(dcDemographicsCargo.getViolatingParoleVrfCd());
               conviction.setConvictionTanfsw(true);
               conviction.setConvictionSnapsw(true);
            } else {
                // A conviction record is added even when no code is CS or UN. It then carries HC
                // with both switches on.
                conviction.setNonFinVrfCd("HC");
                conviction.setConvictionTanfsw(true);
                conviction.setConvictionSnapsw(true);
            }

            // The conviction record keeps the "Conviction" data type with its capital letter. Its
            // detail ref, by contrast, is lower-cased.
            conviction.setVclCode(EnumTypes.EnumVCLCode.V988);
            conviction.setNonFinDataType("Conviction");
            if (dcDemographicsCargo.getEffBeginDt() != null) {
            	conviction.setEffectiveBeginDt(new Date(dcDemographicsCargo.getEffBeginDt().getTime()));
            }
            if (dcDemographicsCargo.getEffEndDt() != null) {
            	conviction.setEffectiveEndDt(new Date(dcDemographicsCargo.getEffEndDt().getTime()));
            }
            if (dcDemographicsCargo.getVerfReceivedDt() != null) {
            	conviction.setNonFinVerfReceivedDt(new Date(dcDemographicsCargo.getVerfReceivedDt().getTime()));
            }

            nonFinDatas.add(conviction);
            if (person.getNonFinDataList() != null) {
                person.getNonFinDataList().addAll(nonFinDatas);
            } else {
                person.setNonFinDataList(nonFinDatas);
            }

            // The residence verification code comes from the moving verification code of the
            // demographics row.
            NonFinData residence = new NonFinData();
            residence.setNonFinIndvId(dcDemographicsCargo.getIndvId());
            String nonFinDetailRefResidence = null;

                nonFinDetailRefResidence = this.createNFDetailRef("residence".toUpperCase(),
                        dcDemographicsCargo.getIndvId())
                        .toLowerCase(Locale.getDefault()).trim();
                if (nonFinDetailRefResidence != null) {
                    residence.setNonFinDetailRef(nonFinDetailRefResidence);
                }
            if (dcDemographicsCargo.getEffBeginDt() != null) {
                residence.setEffectiveBeginDt(new Date(dcDemographicsCargo
                        .getEffBeginDt().getTime()));
            }
            if (dcDemographicsCargo.getEffEndDt() != null) {
                residence.setEffectiveEndDt(new Date(dcDemographicsCargo
                        .getEffEndDt().getTime()));

            }
            if (dcDemographicsCargo.getVerfReceivedDt() != null) {
                residence.setNonFinVerfReceivedDt(new Date(dcDemographicsCargo
                        .getVerfReceivedDt().getTime()));
            }
            if (dcDemographicsCargo.getVerfReceivedDt() != null) {
                residence.setNonFinVerfReceivedDt(new Date(dcDemographicsCargo
                        .getVerfReceivedDt().getTime()));
            }
            if (dcDemographicsCargo.getMovingVrfCd() != null) {
                residence.setNonFinVrfCd(dcDemographicsCargo.getMovingVrfCd());
            }
			if (dcDemographicsCargo.getReportDt() != null) {
			    residence.setNonFinReportDt(new Date(dcDemographicsCargo.getReportDt().getTime()));
			}
			if (dcDemographicsCargo.getDiscoveryDt() != null) {
			    residence.setNonFinDiscoveryDt(new Date(dcDemographicsCargo.getDiscoveryDt().getTime()));
			}

            residence.setVclCode(EnumTypes.EnumVCLCode.V018);
            residence.setTimelySw(EdConvertUtil.setCodeToBoolean(dcDemographicsCargo.getTimelySw()));
            residence.setNonFinDataType("Residence".toLowerCase(Locale.getDefault()).trim());

            nonFinDatas.add(residence);

            if (person.getNonFinDataList() != null) {
                person.getNonFinDataList().addAll(nonFinDatas);
            } else {
                person.setNonFinDataList(nonFinDatas);
            }

        }

    }


}
