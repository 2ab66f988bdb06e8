package gov.lanvotro.nextgen.ejb.business.services.di;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIncDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.EdIndvIncDtlsCustomDynaCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvIncDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.dynatable.EdIndvIncDtlsCustomDynaCollection;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBaseEjb3;
import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;

/**
 * Transactions are managed by the container, so this bean begins and commits none itself.
 */
@Stateless
@LocalBean
@TransactionManagement(TransactionManagementType.CONTAINER)
public class DIEDGSummaryRRFSessionEJBBean extends AbstractSessionBaseEjb3 {

	/*
	 * Builds the dynamic table rows for the given income type code, splitting each
	 * pipe-delimited income description into its display columns.
	 */
	private EdIndvIncDtlsCustomDynaCollection populateIncDynaColl(EdIndvIncDtlsCollection IncColl, String code) throws Exception {

		String incDescText = null;
		double exclAmt = 0.00;
		double cntblAmt = 0.00;
		double amt = 0.00;
		double amtPaid = 0.00;
		double allowableAmt = 0.00;
		String incDescTextArray[] = null;

		String subTableColumn1 = null;
		String subTableColumn2 = null;
		String subTableColumn3 = null;

		EdIndvIncDtlsCustomDynaCollection dynaIncColl = new EdIndvIncDtlsCustomDynaCollection();
		EdIndvIncDtlsCargo earnedIncCargo = new EdIndvIncDtlsCargo();
		EdIndvIncDtlsCargo unEarnedIncCargo = new EdIndvIncDtlsCargo();
		EdIndvIncDtlsCargo selfEmpIncCargo = new EdIndvIncDtlsCargo();
		EdIndvIncDtlsCargo commonEdIndvIncDetailsCargo = new EdIndvIncDtlsCargo();
		EdIndvIncDtlsCargo csIncCargo = new EdIndvIncDtlsCargo();
		EdIndvIncDtlsCargo shExpIncCargo = new EdIndvIncDtlsCargo();
		EdIndvIncDtlsCargo dedIncCargo = new EdIndvIncDtlsCargo();
		EdIndvIncDtlsCustomDynaCargo dynaIncCargo = new EdIndvIncDtlsCustomDynaCargo();
		try {

			// In this check and the next four the literal is the receiver, so a null code skips
			// them. The CSI check calls equalsIgnoreCase on code itself, so a null code throws
			// NullPointerException there. A code that matches no branch returns an empty
			// collection.
			if ("EI".equalsIgnoreCase(code)) {
				if (IncColl != null) {

					for (int Results_i = 0; Results_i < IncColl.getResultsSize(); Results_i++) {
						earnedIncCargo = new EdIndvIncDtlsCargo();
						earnedIncCargo = (EdIndvIncDtlsCargo) IncColl.getResults(Results_i);

						if (earnedIncCargo != null) {
							incDescText = earnedIncCargo.getIncDescTxt();

							dynaIncCargo = new EdIndvIncDtlsCustomDynaCargo();

							dynaIncCargo.setExcludedAmt(earnedIncCargo.getExclAmt());
							dynaIncCargo.setCountableAmt(earnedIncCargo.getCntblAmt());
							dynaIncCargo.setAmount(earnedIncCargo.getAmt());
							dynaIncCargo.setId("" + earnedIncCargo.getIndvId());

							// The pipe is escaped because split takes a regex, and a bare pipe
							// would match the empty string. String.split drops trailing empty
							// fields, so "Ann|Wages|" yields two fields, not three.
							if (incDescText != null)
								incDescTextArray = incDescText.split("\\|");

							if (incDescTextArray != null) {
								for (int i = 0; i < incDescTextArray.length; i++) {
									if (i == 0) {
										dynaIncCargo.setPerson(incDescTextArray[0]);
									}
									if (i == 1) {
										dynaIncCargo.setType(incDescTextArray[1]);
									}

									if (i == 2) {

										// A third field equal to Minor_Parent is treated as a
										// message rather than an employer, so the employer stays
										// unset for that row.
										if ("Minor_Parent".equalsIgnoreCase(incDescTextArray[2])) {

											dynaIncCargo.setSsDisplayMessage(incDescTextArray[2]);

										} else {

											dynaIncCargo.setEmployer(incDescTextArray[2]);

										}
									}
									// A fourth field overwrites any message set from field 2, and
									// fields after index 3 are ignored. For example
									// "Ann|Wages|Minor_Parent|Note" ends with the message Note and
									// no employer.
									if (i == 3) {
										dynaIncCargo.setSsDisplayMessage(incDescTextArray[3]);
									}

								}

							}
							dynaIncCargo.setUniqueTransId(earnedIncCargo.getIndvId());
						}
						dynaIncColl.add(dynaIncCargo);
					}
				}
			} else if ("SEI".equalsIgnoreCase(code)) {
				incDescText = null;
				exclAmt = 0.00;
				cntblAmt = 0.00;
				amt = 0.00;

				if (IncColl != null) {

					for (int Results_i = 0; Results_i < IncColl.getResultsSize(); Results_i++) {
						selfEmpIncCargo = new EdIndvIncDtlsCargo();
						selfEmpIncCargo = (EdIndvIncDtlsCargo) IncColl.getResults(Results_i);

						if (selfEmpIncCargo != null) {
							incDescText = selfEmpIncCargo.getIncDescTxt();

							dynaIncCargo = new EdIndvIncDtlsCustomDynaCargo();

							dynaIncCargo.setExcludedAmt(selfEmpIncCargo.getExclAmt());
							dynaIncCargo.setCountableAmt(selfEmpIncCargo.getCntblAmt());
							dynaIncCargo.setAmount(selfEmpIncCargo.getAmt());
							dynaIncCargo.setId("" + selfEmpIncCargo.getIndvId());

							if (incDescText != null)
								incDescTextArray = incDescText.split("\\|");

							if (incDescTextArray != null) {
								for (int i = 0; i < incDescTextArray.length; i++) {
									if (i == 0) {
										dynaIncCargo.setPerson(incDescTextArray[0]);
									}
									if (i == 1) {
										dynaIncCargo.setType(incDescTextArray[1]);
									}

									if (i == 2) {
										if ("Minor_Parent".equalsIgnoreCase(incDescTextArray[2])) {

											dynaIncCargo.setSsDisplayMessage(incDescTextArray[2]);

										} else {

											dynaIncCargo.setEmployer(incDescTextArray[2]);

										}
									}
									if (i == 3) {
										dynaIncCargo.setSsDisplayMessage(incDescTextArray[3]);
									}

								}

							}
							dynaIncCargo.setUniqueTransId(selfEmpIncCargo.getIndvId());
						}
						dynaIncColl.add(dynaIncCargo);
					}
				}
			} else if ("UI".equalsIgnoreCase(code)) {
				incDescText = null;
				exclAmt = 0.00;
				cntblAmt = 0.00;
				amt = 0.00;

				if (IncColl != null) {

					for (int Results_i = 0; Results_i < IncColl.getResultsSize(); Results_i++) {

						commonEdIndvIncDetailsCargo = new EdIndvIncDtlsCargo();
						commonEdIndvIncDetailsCargo = (EdIndvIncDtlsCargo) IncColl.getResults(Results_i);

						if (commonEdIndvIncDetailsCargo != null) {
							incDescText = commonEdIndvIncDetailsCargo.getIncDescTxt();

							dynaIncCargo = new EdIndvIncDtlsCustomDynaCargo();

							// Unlike EI and SEI, this branch sets no Id, only the unique trans id.
							dynaIncCargo.setExcludedAmt(commonEdIndvIncDetailsCargo.getExclAmt());
							dynaIncCargo.setCountableAmt(commonEdIndvIncDetailsCargo.getCntblAmt());
							dynaIncCargo.setAmount(commonEdIndvIncDetailsCargo.getAmt());

							if (incDescText != null)
								incDescTextArray = incDescText.split("\\|");

							if (incDescTextArray != null) {
								for (int i = 0; i < incDescTextArray.length; i++) {
									if (i == 0) {
										dynaIncCargo.setPerson(incDescTextArray[0]);
									}
									if (i == 1) {
										dynaIncCargo.setType(incDescTextArray[1]);
									}

									if (i == 2) {
										if ("Minor_Parent".equalsIgnoreCase(incDescTextArray[2])) {

											dynaIncCargo.setSsDisplayMessage(incDescTextArray[2]);

										} else {

											dynaIncCargo.setEmployer(incDescTextArray[2]);

										}
									}
									if (i == 3) {
										dynaIncCargo.setSsDisplayMessage(incDescTextArray[3]);
									}

								}

							}
							dynaIncCargo.setUniqueTransId(commonEdIndvIncDetailsCargo.getIndvId());
						}
						dynaIncColl.add(dynaIncCargo);
					}
				}

			} else if ("MAI".equalsIgnoreCase(code)) {
				incDescText = null;
				exclAmt = 0.00;
				cntblAmt = 0.00;
				amt = 0.00;

				if (IncColl != null) {

					for (int Results_i = 0; Results_i < IncColl.getResultsSize(); Results_i++) {

						unEarnedIncCargo = new EdIndvIncDtlsCargo();
						unEarnedIncCargo = (EdIndvIncDtlsCargo) IncColl.getResults(Results_i);

						if (unEarnedIncCargo != null) {
							incDescText = unEarnedIncCargo.getIncDescTxt();
							dynaIncCargo = new EdIndvIncDtlsCustomDynaCargo();

							dynaIncCargo.setExcludedAmt(unEarnedIncCargo.getExclAmt());
							dynaIncCargo.setCountableAmt(unEarnedIncCargo.getCntblAmt());
							dynaIncCargo.setAmount(unEarnedIncCargo.getAmt());

							if (incDescText != null)
								incDescTextArray = incDescText.split("\\|");
							// One field fills only the person. Exactly two fields fill person and
							// type. Three or more blank both, so "Ann|Pension|x" shows no person.
							if (incDescTextArray != null && incDescTextArray.length < 2) {
								subTableColumn1 = incDescTextArray[0];
								subTableColumn2 = "";
							} else if (incDescTextArray != null && incDescTextArray.length == 2) {
								subTableColumn1 = incDescTextArray[0];
								subTableColumn2 = incDescTextArray[1];
							} else {
								subTableColumn1 = "";
								subTableColumn2 = "";
							}
							dynaIncCargo.setPerson(subTableColumn1);
							dynaIncCargo.setType(subTableColumn2);

						}
						dynaIncColl.add(dynaIncCargo);

					}
				}

			} else if ("MAD".equalsIgnoreCase(code)) {

				amt = 0.00;
				String finalString = null;

				subTableColumn3 = null;

				if (IncColl != null) {

					for (int Results_i = 0; Results_i < IncColl.getResultsSize(); Results_i++) {

						dedIncCargo = new EdIndvIncDtlsCargo();
						dedIncCargo = (EdIndvIncDtlsCargo) IncColl.getResults(Results_i);

						if (dedIncCargo != null) {
							incDescText = dedIncCargo.getIncDescTxt();
							dynaIncCargo = new EdIndvIncDtlsCustomDynaCargo();

							dynaIncCargo.setExcludedAmt(dedIncCargo.getExclAmt());
							dynaIncCargo.setCountableAmt(dedIncCargo.getCntblAmt());
							dynaIncCargo.setAmount(dedIncCargo.getAmt());

							if (incDescText != null)
								incDescTextArray = incDescText.split("\\|");
							subTableColumn1 = "";
							subTableColumn3 = "";
							// Field 0 becomes the person whenever at least one field exists.
							if (incDescTextArray != null && incDescTextArray.length > 0) {
								subTableColumn1 = "";
								if (incDescTextArray[0] != null) {
									subTableColumn1 = incDescTextArray[0];
								}
								subTableColumn3 = "";
								// The deduction list is read only when the text has exactly three
								// fields. With two or four fields the type column stays empty,
								// while the person still gets field 0.
								if (incDescTextArray.length == 3) {
									if (incDescTextArray[2] != null) {
										// Each ';'-separated deduction is shown on its own line
										subTableColumn3 = incDescTextArray[2];
										String[] split = null;
										finalString = "";
										// The semicolon is escaped for the regex and matches a
										// literal ';'.
										split = subTableColumn3.split("\\;");
										if (split != null && split.length > 0) {
											for (String message : split) {
												// Every deduction, the last one included, is
												// followed by an escaped line break in entity form.
												// For example "a;b" becomes
												// "a&lt;br&gt;b&lt;br&gt;".
												finalString = finalString + message + "&lt;br&gt;";
											}
										}

										subTableColumn3 = finalString;
									}
								}

							}
							dynaIncCargo.setPerson(subTableColumn1);
							dynaIncCargo.setType(subTableColumn3);
						}

						dynaIncColl.add(dynaIncCargo);

					}
				}

			} else if (code.equalsIgnoreCase("CSI")) {
				incDescText = null;
				exclAmt = 0.00;
				cntblAmt = 0.00;
				amt = 0.00;

				if (IncColl != null) {

					for (int Results_i = 0; Results_i < IncColl.getResultsSize(); Results_i++) {

						commonEdIndvIncDetailsCargo = new EdIndvIncDtlsCargo();
						commonEdIndvIncDetailsCargo = (EdIndvIncDtlsCargo) IncColl.getResults(Results_i);

						if (commonEdIndvIncDetailsCargo != null) {
							incDescText = commonEdIndvIncDetailsCargo.getIncDescTxt();

							dynaIncCargo = new EdIndvIncDtlsCustomDynaCargo();

							dynaIncCargo.setExcludedAmt(commonEdIndvIncDetailsCargo.getExclAmt());
							dynaIncCargo.setCountableAmt(commonEdIndvIncDetailsCargo.getCntblAmt());
							dynaIncCargo.setAmount(commonEdIndvIncDetailsCargo.getAmt());

							if (incDescText != null)
								incDescTextArray = incDescText.split("\\|");
							if (incDescTextArray != null && incDescTextArray.length < 2) {
								subTableColumn1 = incDescTextArray[0];
								subTableColumn2 = "";
							} else if (incDescTextArray != null && incDescTextArray.length == 2) {
								subTableColumn1 = incDescTextArray[0];
								subTableColumn2 = incDescTextArray[1];
							} else {
								subTableColumn1 = "";
								subTableColumn2 = "";
							}
							dynaIncCargo.setPerson(subTableColumn1);
							dynaIncCargo.setType(subTableColumn2);
							// Type and fromPerson both take field 1.
							dynaIncCargo.setFromPerson(subTableColumn2);
							dynaIncCargo.setOneThirdRed(commonEdIndvIncDetailsCargo.getOneThirdRed());
							dynaIncCargo.setCounChildSupp(commonEdIndvIncDetailsCargo.getCountChildSupp());

						}
						dynaIncColl.add(dynaIncCargo);

					}

				}
			} else if (code.equalsIgnoreCase("AL")) {
				incDescText = null;
				exclAmt = 0.00;
				cntblAmt = 0.00;
				subTableColumn3 = null;
				amt = 0.00;

				if (IncColl != null) {

					for (int Results_i = 0; Results_i < IncColl.getResultsSize(); Results_i++) {

						commonEdIndvIncDetailsCargo = new EdIndvIncDtlsCargo();
						commonEdIndvIncDetailsCargo = (EdIndvIncDtlsCargo) IncColl.getResults(Results_i);

						if (commonEdIndvIncDetailsCargo != null) {
							incDescText = commonEdIndvIncDetailsCargo.getIncDescTxt();

							dynaIncCargo = new EdIndvIncDtlsCustomDynaCargo();

							// Like DCD and ME, this branch sets no excluded amount.
							dynaIncCargo.setCountableAmt(commonEdIndvIncDetailsCargo.getCntblAmt());
							dynaIncCargo.setAmount(commonEdIndvIncDetailsCargo.getAmt());

							if (incDescText != null)
								incDescTextArray = incDescText.split("\\|");
							// Up to three fields are accepted here, and four or more blank every
							// column. Of these fields only person and forChild are set on the row.
							if (incDescTextArray != null && incDescTextArray.length < 2) {
								subTableColumn1 = incDescTextArray[0];
								subTableColumn2 = "";
								subTableColumn3 = "";
							} else if (incDescTextArray != null && incDescTextArray.length < 3) {
								subTableColumn1 = incDescTextArray[0];
								subTableColumn2 = incDescTextArray[1];
								subTableColumn3 = "";
							} else if (incDescTextArray != null && incDescTextArray.length == 3) {
								subTableColumn1 = incDescTextArray[0];
								subTableColumn2 = incDescTextArray[1];
								subTableColumn3 = incDescTextArray[2];
							} else {
								subTableColumn1 = "";
								subTableColumn2 = "";
								subTableColumn3 = "";
							}
							dynaIncCargo.setPerson(subTableColumn1);
							dynaIncCargo.setForChild(subTableColumn2);

						}
						dynaIncColl.add(dynaIncCargo);

					}
				}
			} else if (code.equalsIgnoreCase("DCD")) {

				if (IncColl != null) {

					for (int Results_i = 0; Results_i < IncColl.getResultsSize(); Results_i++) {

						earnedIncCargo = new EdIndvIncDtlsCargo();
						earnedIncCargo = (EdIndvIncDtlsCargo) IncColl.getResults(Results_i);

						if (earnedIncCargo != null) {
							incDescText = earnedIncCargo.getIncDescTxt();

							dynaIncCargo = new EdIndvIncDtlsCustomDynaCargo();

							dynaIncCargo.setCountableAmt(earnedIncCargo.getCntblAmt());
							dynaIncCargo.setAmount(earnedIncCargo.getAmt());

							if (incDescText != null)
								incDescTextArray = incDescText.split("\\|");
							if (incDescTextArray != null && incDescTextArray.length < 2) {
								subTableColumn1 = incDescTextArray[0];
								subTableColumn2 = "";
							} else if (incDescTextArray != null && incDescTextArray.length == 2) {
								subTableColumn1 = incDescTextArray[0];
								subTableColumn2 = incDescTextArray[1];
							} else {
								subTableColumn1 = "";
								subTableColumn2 = "";
							}
							dynaIncCargo.setPerson(subTableColumn1);
							dynaIncCargo.setForChild(subTableColumn2);
						}
						dynaIncColl.add(dynaIncCargo);
					}
				}
			} else if (code.equalsIgnoreCase("ME")) {
				incDescText = null;
				exclAmt = 0.00;
				cntblAmt = 0.00;
				amt = 0.00;

				if (IncColl != null) {

					for (int Results_i = 0; Results_i < IncColl.getResultsSize(); Results_i++) {

						selfEmpIncCargo = new EdIndvIncDtlsCargo();
						selfEmpIncCargo = (EdIndvIncDtlsCargo) IncColl.getResults(Results_i);

						if (selfEmpIncCargo != null) {
							incDescText = selfEmpIncCargo.getIncDescTxt();

							dynaIncCargo = new EdIndvIncDtlsCustomDynaCargo();

							dynaIncCargo.setCountableAmt(selfEmpIncCargo.getCntblAmt());
							dynaIncCargo.setAmount(selfEmpIncCargo.getAmt());

							if (incDescText != null)
								incDescTextArray = incDescText.split("\\|");
							if (incDescTextArray != null && incDescTextArray.length < 2) {
								subTableColumn1 = incDescTextArray[0];
								subTableColumn2 = "";
							} else if (incDescTextArray != null && incDescTextArray.length == 2) {
								subTableColumn1 = incDescTextArray[0];
								subTableColumn2 = incDescTextArray[1];
							} else {
								subTableColumn1 = "";
								subTableColumn2 = "";
							}
							dynaIncCargo.setPerson(subTableColumn1);
							dynaIncCargo.setType(subTableColumn2);

						}
						dynaIncColl.add(dynaIncCargo);
					}
				}
			} else if (code.equalsIgnoreCase("SE")) {
				incDescText = null;
				exclAmt = 0.00;
				cntblAmt = 0.00;
				amt = 0.00;

				if (IncColl != null) {

					for (int Results_i = 0; Results_i < IncColl.getResultsSize(); Results_i++) {

						shExpIncCargo = new EdIndvIncDtlsCargo();
						shExpIncCargo = (EdIndvIncDtlsCargo) IncColl.getResults(Results_i);

						if (shExpIncCargo != null) {
							incDescText = shExpIncCargo.getIncDescTxt();

							dynaIncCargo = new EdIndvIncDtlsCustomDynaCargo();

							dynaIncCargo.setExcludedAmt(shExpIncCargo.getExclAmt());
							dynaIncCargo.setCountableAmt(shExpIncCargo.getCntblAmt());
							dynaIncCargo.setAmount(shExpIncCargo.getAmt());

							if (incDescText != null)
								incDescTextArray = incDescText.split("\\|");
							if (incDescTextArray != null && incDescTextArray.length < 2) {
								subTableColumn1 = incDescTextArray[0];
								subTableColumn2 = "";
							} else if (incDescTextArray != null && incDescTextArray.length == 2) {
								subTableColumn1 = incDescTextArray[0];
								subTableColumn2 = incDescTextArray[1];
							} else {
								subTableColumn1 = "";
								subTableColumn2 = "";
							}
							// Type holds a shelter expense code, which is replaced by its
							// Description from the SHELTEREXPENSETYPE reference table. With a
							// single field, the empty string is what gets looked up.
							dynaIncCargo.setPerson(subTableColumn1);
							// Translate the shelter expense type code into its description
							subTableColumn2 = FwReferenceTableManager.getValueByColumn(true, "SHELTEREXPENSETYPE",
									subTableColumn2, "Description");
							dynaIncCargo.setType(subTableColumn2);

						}
						dynaIncColl.add(dynaIncCargo);
					}
				}
			}

			return dynaIncColl;
		} catch (Exception e) {
			// The exception is rethrown unchanged, so callers see the original exception type.
			throw e;
		}
	}
}
