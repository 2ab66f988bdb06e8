package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BiBenefitDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VBiCssPayeeCargo;
import gov.lanvotro.nextgen.common.collection.custom.VBiCssPayeeCollection;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;

/**
 * Reads VBiCssPayee rows that match the given search criteria and maps each row into a
 * BiBenefitDetailCargo.
 */
public class BiBenefitInquiryBO
{	
	private Connection		connection=null;
	
	/**
	 * Picks exactly one named query from the criteria that are set, testing the rules top to
	 * bottom so the first match wins. A zero id or a null string counts as unset. The payment
	 * begin and end dates go into every query. providerVendorId and warrantNum only stop rules
	 * from matching; neither is ever passed to a query. Returns null, not an empty array, when no
	 * rule matches or the query yields no rows.
	 */
	public BiBenefitDetailCargo[] getCssBenefits(long caseNumber, String serInvoiceNum, long providerVendorId, 
			long indvId, String programType, String typeOfAssistance, String warrantNum,String benefitNumber, 
			Timestamp benefitDate, Timestamp beginDate, Timestamp endDate,char showHistory,String issuanceMethod,
			String issuanceType) throws GenericRunTimeException
	{
		BiBenefitDetailCargo[] benefitCargos = null;

		// Collections object for TANF benefit.
		VBiCssPayeeCollection aBenefitTanfColl = null;
		
		VBiCssPayeeCargo[] aBenefitTanfCargos = null;

		try
		{

			// parameter Cargos object for TANF
			VBiCssPayeeCargo[] aBenefitParamCargos = { new VBiCssPayeeCargo() };

			// Without a connection, the collection is built with no connection; otherwise the
			// query runs on this one.
			if (connection == null)
			{
				aBenefitTanfColl = new VBiCssPayeeCollection();
				aBenefitTanfColl.setSelectSize(1000);
			}
			else
			{
				aBenefitTanfColl = new VBiCssPayeeCollection(connection);
				aBenefitTanfColl.setSelectSize(1000);
			}
			
			aBenefitParamCargos[0].setPaymentBeginDt(beginDate);
			aBenefitParamCargos[0].setPaymentEndDt(endDate);
			
			if (!(caseNumber == 0 || providerVendorId != 0 || indvId != 0 || programType == null || typeOfAssistance == null || warrantNum != null || benefitNumber != null))
			{
				// The outer test already guarantees that programType and typeOfAssistance are
				// non-null, so these equals calls cannot throw. A case-and-program search whose
				// codes are not "TF" and "CSS" runs no query and returns null; it never falls
				// through to the rules below.
				if (!(caseNumber == 0 || !programType.equals("TF") || !typeOfAssistance.equals("CSS")))
				{
					aBenefitParamCargos[0].setT2CaseNum(caseNumber);
					aBenefitParamCargos[0].setProgramCd(programType);
					// The void switch is set only when showHistory is 'Y'; any other value leaves
					// the cargo default.
					if (showHistory=='Y')
					{
						aBenefitParamCargos[0].setVoidSw(showHistory);
						aBenefitParamCargos[0].setT2BenefitNum(benefitNumber);
					}
					aBenefitTanfCargos = (VBiCssPayeeCargo[]) (VBiCssPayeeCargo[]) aBenefitTanfColl.select("findByCaseProgramCd",aBenefitParamCargos);
				}
			}
			else
			{	
				if (!(indvId == 0 || programType == null))
				{				
					aBenefitParamCargos[0].setT2IndvId(indvId);
					aBenefitParamCargos[0].setProgramCd(programType);
					aBenefitParamCargos[0].setTypeOfAssistanceCd(typeOfAssistance);
					if (showHistory=='Y')
					{
						aBenefitParamCargos[0].setT2IndvId(indvId);
						aBenefitParamCargos[0].setVoidSw(showHistory);
						aBenefitParamCargos[0].setProgramCd(programType);
					}
					aBenefitTanfCargos = (VBiCssPayeeCargo[]) (VBiCssPayeeCargo[]) aBenefitTanfColl.select("findByIndvIdProgramCd",aBenefitParamCargos);				
				}
				else
				{
					if(!(programType == null || caseNumber != 0))
					{
						aBenefitParamCargos[0].setProgramCd(programType);
						aBenefitParamCargos[0].setTypeOfAssistanceCd(typeOfAssistance);
						if (showHistory=='Y')
						{
							aBenefitParamCargos[0].setVoidSw(showHistory);
							aBenefitParamCargos[0].setProgramCd(programType);
						}
						aBenefitTanfCargos = (VBiCssPayeeCargo[]) (VBiCssPayeeCargo[]) aBenefitTanfColl.select("findByProgramCd",aBenefitParamCargos);						
					}
					else
					{
						// This rule and the next both run findByCaseNumMI. issuanceType only
						// decides which of the two matches and is never passed to the query.
						if (!(caseNumber == 0 || providerVendorId != 0 || indvId != 0 || programType != null || warrantNum != null || benefitNumber != null || !(issuanceType != null)))
						{
							aBenefitParamCargos[0].setT2CaseNum(caseNumber);
							if (showHistory=='Y')
							{
								aBenefitParamCargos[0].setVoidSw(showHistory);
								aBenefitParamCargos[0].setT2BenefitNum(benefitNumber);
							}
							aBenefitTanfCargos = (VBiCssPayeeCargo[]) (VBiCssPayeeCargo[]) aBenefitTanfColl.select("findByCaseNumMI",aBenefitParamCargos);
						}
						else
						{
							if (!(caseNumber == 0 || providerVendorId != 0 || indvId != 0 || programType != null || warrantNum != null || benefitNumber != null || !(issuanceType == null)))
							{
								aBenefitParamCargos[0].setT2CaseNum(caseNumber);
								if (showHistory=='Y')
								{
									aBenefitParamCargos[0].setVoidSw(showHistory);
									aBenefitParamCargos[0].setT2BenefitNum(benefitNumber);
								}
								aBenefitTanfCargos = (VBiCssPayeeCargo[]) (VBiCssPayeeCargo[]) aBenefitTanfColl.select("findByCaseNumMI",aBenefitParamCargos);
							}
							else
							{	
								if (!(caseNumber != 0 || providerVendorId != 0 || indvId == 0 || programType != null || warrantNum != null || benefitNumber != null))
								{
									aBenefitParamCargos[0].setT2IndvId(indvId);
									if (showHistory=='Y')
									{
										aBenefitParamCargos[0].setVoidSw(showHistory);
										aBenefitParamCargos[0].setT2BenefitNum(benefitNumber);
									}
									aBenefitTanfCargos = (VBiCssPayeeCargo[]) (VBiCssPayeeCargo[]) aBenefitTanfColl.select("findByIndvId",aBenefitParamCargos);
								}
								else
								{
									if (!(caseNumber == 0 || providerVendorId != 0 || indvId == 0 || programType != null || warrantNum != null || benefitNumber != null))
									{
										aBenefitParamCargos[0].setT2IndvId(indvId);
										if (showHistory=='Y')
										{
											aBenefitParamCargos[0].setVoidSw(showHistory);
											aBenefitParamCargos[0].setT2BenefitNum(benefitNumber);
										}
										aBenefitTanfCargos = (VBiCssPayeeCargo[]) (VBiCssPayeeCargo[]) aBenefitTanfColl.select("findByCaseIndvId",aBenefitParamCargos);	
									}
									else
									{	
										// Matches only when every criterion is unset, including
										// issuance method and type. The query then gets just the
										// dates and, when history is requested, the void switch.
										if(!(caseNumber != 0 || providerVendorId != 0 || indvId != 0 || programType != null || warrantNum != null || benefitNumber != null || issuanceMethod != null || issuanceType != null))
										{
											if (showHistory=='Y')
											{
												aBenefitParamCargos[0].setVoidSw(showHistory);
												aBenefitParamCargos[0].setT2BenefitNum(benefitNumber);
											}
											aBenefitTanfCargos = (VBiCssPayeeCargo[]) (VBiCssPayeeCargo[]) aBenefitTanfColl.select("findByEdgNumMI",aBenefitParamCargos);
										}
										else
										{
											if (!(caseNumber == 0 || providerVendorId != 0 || indvId != 0 || programType != null || warrantNum != null || benefitNumber != null))
											{
												aBenefitParamCargos[0].setT2CaseNum(caseNumber);
												if (showHistory=='Y')
												{
													aBenefitParamCargos[0].setVoidSw(showHistory);
													aBenefitParamCargos[0].setT2BenefitNum(benefitNumber);
												}
												aBenefitTanfCargos = (VBiCssPayeeCargo[]) (VBiCssPayeeCargo[]) aBenefitTanfColl.select("findByCaseEdgNumMI",aBenefitParamCargos);
											}
											else
											{
												if (!(caseNumber != 0 || providerVendorId != 0 || indvId != 0 || programType != null || warrantNum != null || !(benefitNumber != null)))
												{
													aBenefitParamCargos[0].setT2BenefitNum(benefitNumber);
													if (showHistory=='Y')
													{
														aBenefitParamCargos[0].setVoidSw(showHistory);
														aBenefitParamCargos[0].setT2CaseNum(caseNumber);
														aBenefitParamCargos[0].setT2BenefitNum(benefitNumber);
													}
													aBenefitTanfCargos = (VBiCssPayeeCargo[]) (VBiCssPayeeCargo[]) aBenefitTanfColl.select("findByBenefitNum",aBenefitParamCargos);
												}
												else
												{
													if (!(caseNumber == 0 || providerVendorId != 0 || indvId != 0 || programType != null || warrantNum != null || benefitNumber == null))
													{
														aBenefitParamCargos[0].setT2CaseNum(caseNumber);
														aBenefitParamCargos[0].setT2BenefitNum(benefitNumber);
														if (showHistory=='Y')
														{
															aBenefitParamCargos[0].setVoidSw(showHistory);
															aBenefitParamCargos[0].setT2BenefitNum(benefitNumber);
														}
														aBenefitTanfCargos = (VBiCssPayeeCargo[]) (VBiCssPayeeCargo[]) aBenefitTanfColl.select("findByCaseBenefitNum",aBenefitParamCargos);
													}
													else
													{
														// Catch-all for a case number plus a benefit number
														// when other criteria are also set; those extra
														// criteria are ignored.
														if (!(caseNumber == 0 || benefitNumber == null))
														{
															aBenefitParamCargos[0].setT2CaseNum(caseNumber);
															aBenefitParamCargos[0].setT2BenefitNum(benefitNumber);
															if (showHistory=='Y')
															{
																aBenefitParamCargos[0].setVoidSw(showHistory);
																aBenefitParamCargos[0].setT2BenefitNum(benefitNumber);
															}
															aBenefitTanfCargos = (VBiCssPayeeCargo[]) (VBiCssPayeeCargo[]) aBenefitTanfColl.select("findByCaseBenefitNum",aBenefitParamCargos);	
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}	

			// The raw rows are stored on the collection before they are mapped.
			if(aBenefitTanfCargos != null && aBenefitTanfCargos.length > 0 )
			{
				aBenefitTanfColl.setResults(aBenefitTanfCargos);

				ArrayList cargoList = new ArrayList();

				int size = (int) aBenefitTanfCargos.length;

				//Temporary BiBenefitDetail object
				BiBenefitDetailCargo aBiBenefitDetailCargo = null;

				// Benefit TANF cargo object
				VBiCssPayeeCargo aBenefitTanfCargo = null;

				// One detail cargo is produced per row, in the order the query returned them.
				for (int i = 0; i < size; i++)
				{
					aBiBenefitDetailCargo = new BiBenefitDetailCargo();
					aBenefitTanfCargo = aBenefitTanfCargos[i];
					aBiBenefitDetailCargo.setEdgNum(aBenefitTanfCargo.getT2EdgNum());
					aBiBenefitDetailCargo.setCaseNum(aBenefitTanfCargo.getT2CaseNum());
					aBiBenefitDetailCargo.setBiProviderNumber(aBenefitTanfCargo.getProviderId());
					aBiBenefitDetailCargo.setPaymentBeginDate(aBenefitTanfCargo.getPaymentBeginDt());
					aBiBenefitDetailCargo.setPaymentEndDate(aBenefitTanfCargo.getPaymentEndDt());
					aBiBenefitDetailCargo.setBenefitTypeCd(aBenefitTanfCargo.getBenefitTypeCd());
					aBiBenefitDetailCargo.setIssuanceAmt(aBenefitTanfCargo.getIssuanceAmt());
					aBiBenefitDetailCargo.setIssuanceMethodCd(aBenefitTanfCargo.getIssuanceMethodCd());
					aBiBenefitDetailCargo.setProgramCd(aBenefitTanfCargo.getProgramCd());
					aBiBenefitDetailCargo.setStatusCd(aBenefitTanfCargo.getStatusCd());
					aBiBenefitDetailCargo.setDcuCorrected("");
					aBiBenefitDetailCargo.setBenefitNum(aBenefitTanfCargo.getT1BenefitNum());
					aBiBenefitDetailCargo.setIssueDt(aBenefitTanfCargo.getIssueDt());
					aBiBenefitDetailCargo.setReasonCd(aBenefitTanfCargo.getReasonCd());
					double recoupAmt = (aBenefitTanfCargo.getRecoupmentAmt() != 0) ? aBenefitTanfCargo.getRecoupmentAmt() : 0.0;
					// A nonzero offset amount takes precedence over the recoupment amount.
					// Example: offset 25.0 and recoupment 10.0 give 25.0; offset 0 and recoupment
					// 10.0 give 10.0.
					double finalRecoupmentAmt = (aBenefitTanfCargo.getOffsetAmt() != 0) ? aBenefitTanfCargo.getOffsetAmt() : recoupAmt;
					aBiBenefitDetailCargo.setRecoupmentAmt(finalRecoupmentAmt);
					aBiBenefitDetailCargo.setAuthorizedAmt(aBenefitTanfCargo.getAuthorizedAmt());
					aBiBenefitDetailCargo.setNetIssuedAmount(aBenefitTanfCargo.getIssuanceAmt());
					aBiBenefitDetailCargo.setAccessibilityDt(aBenefitTanfCargo.getAccessibilityDt());
					aBiBenefitDetailCargo.setAvailableWarrantDate(aBenefitTanfCargo.getAccessibilityDt());

					// The organisation name is used only when both the last and first names are
					// null. Otherwise the name reads "Last, Sfx.First Mid", with the suffix
					// decoded through NAMESUFFIX. Example: last "L" and first "F", with no suffix
					// or middle name, give "L, F ".
					if (aBenefitTanfCargo.getPayeeLastName() == null && aBenefitTanfCargo.getPayeeFirstName() == null)
					{
						aBiBenefitDetailCargo.setPayeeName(aBenefitTanfCargo.getMailAddrOrgName());
					}
					else
					{
						aBiBenefitDetailCargo.setPayeeName((aBenefitTanfCargo.getPayeeLastName() != null ? aBenefitTanfCargo.getPayeeLastName() + "," : "") + " " + 
								((aBenefitTanfCargo.getPayeeSufixName() != null ? (String)BiUtils.getValueForCode("NAMESUFFIX", aBenefitTanfCargo.getPayeeSufixName()) + "."
								: "") + (aBenefitTanfCargo.getPayeeFirstName() != null ? aBenefitTanfCargo.getPayeeFirstName() : "") + " "+ (aBenefitTanfCargo.getPayeeMidName() != null ? aBenefitTanfCargo.getPayeeMidName() : "")));
					}
					// Grantee name from the individual's data; a failed lookup leaves it empty
					DcIndvCargo aDcIndvCargos[]=null;
					DcIndvCargo aDcIndvCargo=null;
					// A new payee lookup runs for every row, so its cost grows with the number of
					// rows returned.
					BiPayeeInfoBO aPayeeBO=new BiPayeeInfoBO(); 
					try 
					{
						aDcIndvCargos=aPayeeBO.getIndvData("findByIndividualId",aBenefitTanfCargo.getT2IndvId());
					}
					catch(Exception exp)
					{
					}
					if(aDcIndvCargos!=null && aDcIndvCargos.length>0){
					// Only the first individual returned is used.
					aDcIndvCargo=aDcIndvCargos[0];
					aBiBenefitDetailCargo.setGranteeName((aDcIndvCargo.getLastName() != null ? aDcIndvCargo.getLastName() + "," : "") + " " + ((aDcIndvCargo.getSufxName() != null ? (String)BiUtils.getValueForCode("NAMESUFFIX", aDcIndvCargo.getSufxName()) + "." : "") + (aDcIndvCargo.getFirstName() != null ? aDcIndvCargo.getFirstName() : "") + " " + (aDcIndvCargo.getMidName() != null ? aDcIndvCargo.getMidName() : "")));					
					}else{
						aBiBenefitDetailCargo.setGranteeName("");	
					}
					
					aBiBenefitDetailCargo.setPrefixName(aBenefitTanfCargo.getPayeePrefixName());
					aBiBenefitDetailCargo.setSuffixName(aBenefitTanfCargo.getPayeeSufixName());	
					aBiBenefitDetailCargo.setLastName(aBenefitTanfCargo.getPayeeLastName());
					aBiBenefitDetailCargo.setFirstName(aBenefitTanfCargo.getPayeeFirstName());
					aBiBenefitDetailCargo.setMiddleName(aBenefitTanfCargo.getPayeeMidName());
					
					// The address is built in this order: street pieces, then the dwelling group,
					// then city, state and zip. Each null or blank piece is skipped, and coded
					// pieces are decoded through their code tables.
					StringBuffer sbfEdgAddr = new StringBuffer();
					StringBuffer sbfTemp = new StringBuffer();

					// Street Num
					sbfEdgAddr.append((aBenefitTanfCargo.getAddrStNum() != null && !(aBenefitTanfCargo.getAddrStNum().equals("")) ? aBenefitTanfCargo.getAddrStNum() : ""));

					// Street Num Frac
					sbfEdgAddr.append((aBenefitTanfCargo.getAddrStNumFrac() != null && !(aBenefitTanfCargo.getAddrStNumFrac().equals("")) ? " " + aBenefitTanfCargo.getAddrStNumFrac() : ""));

					// Street Dir
					sbfEdgAddr.append((aBenefitTanfCargo.getAddrStDirCd() != null && !(aBenefitTanfCargo.getAddrStDirCd().equals("")) ? " " + (String)BiUtils.getValueForCode("STREETDIRECTION", aBenefitTanfCargo.getAddrStDirCd()) : ""));

					// Street Name
					sbfEdgAddr.append((aBenefitTanfCargo.getAddrStNm() != null && !(aBenefitTanfCargo.getAddrStNm().equals("")) ? " " + aBenefitTanfCargo.getAddrStNm() : ""));

					// Street Type
					sbfEdgAddr.append((aBenefitTanfCargo.getAddrStTypeCd() != null && !(aBenefitTanfCargo.getAddrStTypeCd().equals("")) ? " " + (String)BiUtils.getValueForCode("STREETTYPE", aBenefitTanfCargo.getAddrStTypeCd()) : ""));
					sbfTemp = new StringBuffer();

					// Dwelling Type
					sbfTemp.append((aBenefitTanfCargo.getAddrDwellingTypeCd() != null && !(aBenefitTanfCargo.getAddrDwellingTypeCd().equals("")) ? (String)BiUtils.getValueForCode("DWELLINGTYPE", aBenefitTanfCargo.getAddrDwellingTypeCd()) : ""));

					// Apartment Num
					sbfTemp.append((aBenefitTanfCargo.getAddrAptNum() != null && !(aBenefitTanfCargo.getAddrAptNum().equals("")) ? " " + aBenefitTanfCargo.getAddrAptNum() : ""));

					// Address Line
					sbfTemp.append(((aBenefitTanfCargo.getAddrLine() != null) && !(aBenefitTanfCargo.getAddrLine().equals("")) ? " " + aBenefitTanfCargo.getAddrLine() : ""));

					// The dwelling, apartment and address-line group is trimmed and appended only
					// when it is not blank.
					if (!(sbfTemp.toString().trim().equals("")))
					{
						sbfEdgAddr.append(sbfTemp.toString().trim());
					}

					// City
					sbfEdgAddr.append(((aBenefitTanfCargo.getAddrCity() != null) && !(aBenefitTanfCargo.getAddrCity().equals(""))) ? " " + aBenefitTanfCargo.getAddrCity() : "");

					// State
					sbfEdgAddr.append((aBenefitTanfCargo.getAddrStateCd() != null && !(aBenefitTanfCargo.getAddrStateCd().equals("")) ? " " + (String) BiUtils.getValueForCode("STATE", aBenefitTanfCargo.getAddrStateCd()) : ""));

					// Zip
					sbfEdgAddr.append((aBenefitTanfCargo.getAddrZip5() != null && !(aBenefitTanfCargo.getAddrZip5().equals("")) ? " " + aBenefitTanfCargo.getAddrZip5() : ""));

					// Zip extension
					sbfEdgAddr.append((aBenefitTanfCargo.getAddrZip4() != null && !(aBenefitTanfCargo.getAddrZip4().equals("")) ? " " + aBenefitTanfCargo.getAddrZip4() : ""));

					if (sbfEdgAddr.toString() != null)
					{
						aBiBenefitDetailCargo.setCountry(sbfEdgAddr.toString());
					}
					else
					{
						aBiBenefitDetailCargo.setCountry("");
					}

					if (sbfEdgAddr.toString() != null)
					{
						aBiBenefitDetailCargo.setAddrLine(sbfEdgAddr.toString());
					}
					else
					{
						aBiBenefitDetailCargo.setAddrLine("");
					}
					aBiBenefitDetailCargo.setHhSize(aBenefitTanfCargo.getCgSize());
					aBiBenefitDetailCargo.setProrated(aBenefitTanfCargo.getProratedSw());
					// Expedited and combined allotment are always 'N' for these rows.
					aBiBenefitDetailCargo.setExpedited('N');
					aBiBenefitDetailCargo.setCombinedAllotment('N');
					aBiBenefitDetailCargo.setManualIssuance(aBenefitTanfCargo.getManualIssuanceSw());
					aBiBenefitDetailCargo.setAdultCount(aBenefitTanfCargo.getCountOfCgAdults());
					aBiBenefitDetailCargo.setChildCount(aBenefitTanfCargo.getCountOfCgChild());
					aBiBenefitDetailCargo.setTypeOfAssistanceCd(aBenefitTanfCargo.getTypeOfAssistanceCd());
					aBiBenefitDetailCargo.setBenefitText(aBenefitTanfCargo.getComments());
					aBiBenefitDetailCargo.setExpungedAmount(aBenefitTanfCargo.getExpungedAmt());
					aBiBenefitDetailCargo.setStatusDate(aBenefitTanfCargo.getStatusDt());
					aBiBenefitDetailCargo.setIssuedAmount(aBenefitTanfCargo.getIssuanceAmt());
					aBiBenefitDetailCargo.setAuthorizedAmount(aBenefitTanfCargo.getAuthorizedAmt());
					aBiBenefitDetailCargo.setReissuedDate(aBenefitTanfCargo.getIssueDt());
					aBiBenefitDetailCargo.setExpungmentReissuedDate(aBenefitTanfCargo.getExpungedReissuedDt());
					// Without an original benefit number, the replaced-for field keeps its cargo
					// default.
					if(aBenefitTanfCargo.getOriginalBenefitNum() != null && !aBenefitTanfCargo.getOriginalBenefitNum().equals(""))
					{
						aBiBenefitDetailCargo.setReplacedForBenefitNumber(aBenefitTanfCargo.getOriginalBenefitNum());
					}
						
					// A null status code throws here, and the catch below turns that into a
					// failure of the whole inquiry.
					if(aBenefitTanfCargo.getStatusCd().equalsIgnoreCase("RT"))
					{
						// Status RT looks up its reason among the EBT benefit errors, keyed "DT" + reason code
						String reasonCd=aBenefitTanfCargo.getReasonCd();
						String tempBenefitErrCd="DT"+reasonCd;
						aBiBenefitDetailCargo.setStatusReason((String)BiUtils.getValueForCode("BIEBTBENEFITERROR", tempBenefitErrCd));
					}
					else
					{
						aBiBenefitDetailCargo.setStatusReason((String) BiUtils.getValueForCode("BIREASONCODE", aBenefitTanfCargo.getReasonCd()));
					}
					aBiBenefitDetailCargo.setExpungedReissueSw(aBenefitTanfCargo.getExpungedReissuedSw());
					aBiBenefitDetailCargo.setBenBeginDt(aBenefitTanfCargo.getBenBeginDt());

					cargoList.add(aBiBenefitDetailCargo);
				}

				// Return object
				benefitCargos = new BiBenefitDetailCargo[cargoList.size()];
				cargoList.toArray(benefitCargos);
			}
			
		}
		catch (Exception ae)
		{
			// Wraps every failure, including exceptions thrown while mapping rows below, and keeps
			// only the message; the cause and its stack trace are dropped.
			throw new GenericRunTimeException("Error in getting data from CSS " + " Detail:" + ae.getMessage());
		}
		
		return benefitCargos;
	}
}
