package com.ixbevia.IE.vos;
import com.ixbevia.IE.codeValues.EnumTypes.EnumDisabilityType;
import com.ixbevia.IE.codeValues.EnumTypes.EnumEligibilityGroupIndicator;
import com.ixbevia.IE.codeValues.EnumTypes.EnumEmploymentServicesDeferralReason;
import com.ixbevia.IE.codeValues.EnumTypes.EnumEmploymentServicesParticipationStatusCode;
import com.ixbevia.IE.codeValues.EnumTypes.EnumEnrolmentStatus;
import com.ixbevia.IE.codeValues.EnumTypes.EnumFilingUnitStatus;
import com.ixbevia.IE.codeValues.EnumTypes.EnumHouseholdTypeCode;
import com.ixbevia.IE.codeValues.EnumTypes.EnumPartStatusCode;
import com.ixbevia.IE.codeValues.EnumTypes.EnumProgramStatus;
import com.ixbevia.IE.codeValues.EnumTypes.EnumRelationshipType;
import com.ixbevia.IE.codeValues.EnumTypes.EnumWoRCEnrolledStatus;
import com.ixbevia.IE.codeValues.EnumTypes.EnumYesNo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

/**
 * This class represents the Filing Unit entity
 *
 */
public class FilingUnit implements Serializable {

      /**
       * Also read by the teen-parent and child-below-six checks in place of a date argument, so it
       * must be set before those run.
       */
      private Date eligibilityDeterminationMonth;
      private ArrayList<FilingUnitPerson> filingUnitPersonList = new ArrayList<FilingUnitPerson>();
      private ArrayList<EmergencyServiceRequest> emergencyServiceRequestList = new ArrayList<EmergencyServiceRequest>();
      // These variables indicate if a closure record is present
      private boolean closureRecordTANF = false;
      private boolean closureRecordRCA = false;

      private boolean defaultDenialFilingUnit = false;

      private EnumProgramStatus programStatus = EnumProgramStatus.NULL;
      /**
       * New filing units start with status AP and program status NULL until set.
       */
      private EnumFilingUnitStatus filingUnitStatus = EnumFilingUnitStatus.AP;

      private boolean recievedEAServiceEarlier;
      private boolean historicalEligibilityDeterminationMonth;

      public boolean PersonNotMeetingAlienOrCitizenCriteria(Person person) {
            if ((this != null && filingUnitPersonList != null && !filingUnitPersonList.isEmpty())) {
                  for (FilingUnitPerson fUP : filingUnitPersonList) {
                        if (fUP.getPerson() != null && fUP.getPerson().equals(person)) {
                              // True only when the matched member has neither citizenship status
                              // nor alien status. If person is not in the list the result is
                              // false.
                              if (!fUP.getPerson().isCitizenshipStatus() && !fUP.getPerson().isPersonAlienStatus()) {
                                    return true;
                              }
                        }
                  }
            }
            return false;
      }

      public boolean TeenParentsNotLivingIndInSch(Person person, Date edm) {
            if ((this != null && filingUnitPersonList != null && !filingUnitPersonList.isEmpty())) {
                  for (FilingUnitPerson fUP : filingUnitPersonList) {
                        if (fUP.getPerson() != null && fUP.getPerson().equals(person)) {
                              if (fUP.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.C)) {
                                    if (fUP.getPerson().getRelationshipList() != null) {
                                          for (Relationship relation : fUP.getPerson().getRelationshipList()) {
                                                // Returns on the first relationship that passes, and
                                                // it requires enrolment status other than NE or
                                                // NULL, living with a parent and no
                                                // disqualification. The member must also be in group
                                                // C.
                                                if (PersonInFUasTeenParent(fUP.getPerson(), relation.getPerson(), edm)) {
                                                      if (!fUP.getPerson().getEnrolmentStatus().equals(EnumEnrolmentStatus.NE)
                                                                  && !fUP.getPerson().getEnrolmentStatus().equals(EnumEnrolmentStatus.NULL)) {
                                                            if (fUP.getPerson().isLivesWithParent() && !fUP.isDisqualifyPerson()) {
                                                                  return true;
                                                            }
                                                      }
                                                }
                                          }
                                    }
                              }
                        }
                  }
            }
            return false;
      }

      public boolean MinorAttendingSchool(Person person, Date edm) {
            if ((this != null && filingUnitPersonList != null && !filingUnitPersonList.isEmpty())) {
                  for (FilingUnitPerson fUP : filingUnitPersonList) {
                        if (fUP.getPerson() != null && fUP.getPerson().equals(person)) {
                              // Members in group E or C under 18 in whole years whose enrolment
                              // status is neither NE nor NULL. Other members in the list are
                              // ignored once person is matched.
                              if (fUP.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.E)
                                          || fUP.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.C)) {
                                    if (fUP.getPerson().getAge(edm) < 18) {
                                          if (!fUP.getPerson().getEnrolmentStatus().equals(EnumEnrolmentStatus.NE)
                                                      && !fUP.getPerson().getEnrolmentStatus().equals(EnumEnrolmentStatus.NULL)) {
                                                return true;
                                          }
                                    }
                              }
                        }
                  }
            }
            return false;
      }

      public boolean requiredMemebersNegotiatedFIA(FilingUnitPerson fuPerson, Date runDate) {
            // WoRC status must not be null, since equals is called on it directly. ENR or RFD
            // qualifies here, while the EP check accepts only ENR.
            if ((fuPerson != null && fuPerson.isFIARequired()) && ((fuPerson.getWorcStatus()).equals(EnumWoRCEnrolledStatus.ENR)
                        || (fuPerson.getWorcStatus()).equals(EnumWoRCEnrolledStatus.RFD))) {
                  // Either start date is enough if the run date is on or after it. Both sides go
                  // through nullifyTime before comparing, and a null date is skipped rather than
                  // compared.
                  if ((null != fuPerson.getWorcStartDate()
                              && DateUtilities.compareDatesGreaterThanEqualTo(DateUtilities.nullifyTime(runDate), DateUtilities.nullifyTime(fuPerson.getWorcStartDate()))
                                          .equals(EnumYesNo.Y))
                              || (null != fuPerson.getEnrollmentStartDate() && DateUtilities
                                          .compareDatesGreaterThanEqualTo(DateUtilities.nullifyTime(runDate), DateUtilities.nullifyTime(fuPerson.getEnrollmentStartDate()))
                                          .equals(EnumYesNo.Y))) {
                        return true;
                  }
            }
            return false;
      }

      public boolean requiredMembersNegotiatedEP(FilingUnitPerson fuPerson, Date runDate) {
            if ((fuPerson != null && fuPerson.isFIARequired()) && ((fuPerson.getWorcStatus()).equals(EnumWoRCEnrolledStatus.ENR))) {
                  // Only the enrollment submitted date counts here. With no submitted date the
                  // result is false.
                  if ((null != fuPerson.getEnrollmentSubmittedDate() && DateUtilities
                              .compareDatesGreaterThanEqualTo(DateUtilities.nullifyTime(runDate), DateUtilities.nullifyTime(fuPerson.getEnrollmentSubmittedDate()))
                              .equals(EnumYesNo.Y))) {
                        return true;
                  }
            }
            return false;
      }

      public String singleOrTwoParent(Person child, Person person) {
            ArrayList<Person> parentsArray = new ArrayList<Person>();
            // The child's relationship list must not be null. Only adult, FIA-required relatives
            // via CH relationships that are not marked X are counted in this first pass.
            for (Relationship relChild : child.getRelationshipList()) {
                  if (relChild.getRelationshipType().equals(EnumRelationshipType.CH) && relChild.getPerson().isAdult()
                              && !findIfPersonIsIncluded(relChild.getPerson(), EnumEligibilityGroupIndicator.X)) {
                        if (findIfPersonIsFIARequired(relChild.getPerson())) {
                              parentsArray.add(relChild.getPerson());
                        }
                  }
            }
            // Fallback used only when no CH relationship qualified. A related person is added for
            // each of their relationships marked as acting specified caretaker relative that
            // points back to the child by person ID. The ID is compared with ==, not equals.
            if (parentsArray.isEmpty()) {
                  for (Relationship relChild : child.getRelationshipList()) {
                        if (relChild.getPerson().getRelationshipList() == null || relChild.getPerson().getRelationshipList().isEmpty()) {
                              continue;
                        }
                        for (Relationship relatedPerson : relChild.getPerson().getRelationshipList()) {
                              if (relatedPerson.getActingSpecifiedCareTakerRelative().equals(EnumYesNo.Y)
                                          && !findIfPersonIsIncluded(relChild.getPerson(), EnumEligibilityGroupIndicator.X)) {
                                    if ((findIfPersonIsFIARequired(relChild.getPerson()))
                                                && (relatedPerson.getPerson().getPersonID() == child.getPersonID())) {
                                          parentsArray.add(relChild.getPerson());
                                    }
                              }
                        }
                  }
            }
            // Callers match these return strings with equalsIgnoreCase, so renaming a literal
            // silently changes their results. A list of two with person among them returns
            // TwoParentOneDisabled only if one member has a disability type or receives SSI.
            // Otherwise it falls through to NoParent, and so does any list that does not contain
            // person.
            if (parentsArray.size() > 2) {
                  return "TwoParent";
            } else if (parentsArray.size() == 2 && parentsArray.contains(person)) {
                  for (Person pers : parentsArray) {
                        if ((!pers.getDisabilityType().equals(EnumDisabilityType.NULL)) || (pers.isReceivingSSI())) {
                              return "TwoParentOneDisabled";
                        }
                  }
            } else if (parentsArray.size() == 1 && parentsArray.contains(person)) {
                  return "SingleParent";
            }
            return "NoParent";
      }

      public String teenParent(Person child, Person person) {
            ArrayList<Person> teenParentsArray = new ArrayList<Person>();
            for (Relationship relChild : child.getRelationshipList()) {
                  if (relChild.getRelationshipType().equals(EnumRelationshipType.CH)
                              && PersonInFUasTeenParent(relChild.getPerson(), child, eligibilityDeterminationMonth)
                              && !findIfPersonIsIncluded(relChild.getPerson(), EnumEligibilityGroupIndicator.X)) {
                        if (findIfPersonIsFIARequired(relChild.getPerson())) {
                              teenParentsArray.add(relChild.getPerson());
                        }
                  }
            }
            // A list of two with person among them returns
            // TwoTeenParentNotLivingIndependentlyNotInSchool only when both live with a parent and
            // have enrolment status NE or NULL. Any other two-member case falls through to
            // NoTeenParent.
            if (teenParentsArray.size() > 2) {
                  return "TwoTeenParent";
            } else if (teenParentsArray.size() == 2 && teenParentsArray.contains(person)) {
                  int numberOfTeen = 0;
                  for (Person pers : teenParentsArray) {
                        if (pers.isLivesWithParent() && ((pers.getEnrolmentStatus()).equals(EnumEnrolmentStatus.NE)
                                    || (pers.getEnrolmentStatus()).equals(EnumEnrolmentStatus.NULL))) {
                              numberOfTeen++;
                        }
                  }
                  if (numberOfTeen == 2) {
                        return "TwoTeenParentNotLivingIndependentlyNotInSchool";
                  }
            } else if (teenParentsArray.size() == 1 && teenParentsArray.contains(person)) {
                  // With one teen parent, living apart from a parent is enough. Living with a
                  // parent also requires enrolment status NE or NULL, and anything else gives
                  // NoTeenParent.
                  if (person.isLivesWithParent() == false) {
                        return "SingleTeenParentLivingIndependently";
                  } else if (person.isLivesWithParent() == true && ((person.getEnrolmentStatus()).equals(EnumEnrolmentStatus.NE)
                              || (person.getEnrolmentStatus()).equals(EnumEnrolmentStatus.NULL))) {
                        return "SingleTeenParentNotLivingIndependentlyNotInSchool";
                  }
            }
            return "NoTeenParent";
      }

      public EnumYesNo singleTeenParentLivingIndependently(Person person) {
            // Every EC member other than person is treated as a possible child, and it counts if
            // person is their single parent or their single teen parent living independently.
            EnumYesNo childBelow6Found = EnumYesNo.NULL;
            if ((this != null && getFilingUnitPersonList() != null && !(getFilingUnitPersonList()).isEmpty())) {
                  for (FilingUnitPerson fUP : getFilingUnitPersonList()) {
                        if ((fUP.getPerson() != null && fUP.getPerson().getPersonID() != person.getPersonID())
                                    && (fUP.getPartStatusCode().equals(EnumPartStatusCode.EC))) {

                              if ((singleOrTwoParent(fUP.getPerson(), person).equalsIgnoreCase("SingleParent")
                                          || teenParent(fUP.getPerson(), person).equalsIgnoreCase("SingleTeenParentLivingIndependently"))) {
                                    // Result is tri-state. It stays NULL when no EC child other
                                    // than person matches, becomes Y once any matching child is 72
                                    // months or younger, and never goes back to N after that. Age
                                    // 72 months, six full years, is inclusive here.
                                    if (((fUP.getPerson()).getAgeInMonths(eligibilityDeterminationMonth) <= 72)) {
                                          childBelow6Found = EnumYesNo.Y;
                                    } else if (!childBelow6Found.equals(EnumYesNo.Y)) {
                                          childBelow6Found = EnumYesNo.N;
                                    }
                              }
                        }
                  }
            }
            if (childBelow6Found.equals(EnumYesNo.Y)) {
                  return EnumYesNo.Y;
            } else if (childBelow6Found.equals(EnumYesNo.N)) {
                  return EnumYesNo.N;
            } else {
                  return EnumYesNo.NULL;
            }
      }

      public EnumYesNo singleTeenParentNotLivingIndependentlyNotInSchool(Person person) {
            EnumYesNo childBelow6Found = EnumYesNo.NULL;
            if ((this != null && getFilingUnitPersonList() != null && !(getFilingUnitPersonList()).isEmpty())) {
                  for (FilingUnitPerson fUP : getFilingUnitPersonList()) {
                        if ((fUP.getPerson() != null && fUP.getPerson().getPersonID() != person.getPersonID())
                                    && (fUP.getPartStatusCode().equals(EnumPartStatusCode.EC))) {
                              if ((teenParent(fUP.getPerson(), person).equalsIgnoreCase("SingleTeenParentNotLivingIndependentlyNotInSchool"))) {
                                    // Age is tested here in whole years, under 6, while the
                                    // sibling checks use 72 months or fewer.
                                    if (((fUP.getPerson()).getAge(eligibilityDeterminationMonth) < 6)) {
                                          childBelow6Found = EnumYesNo.Y;
                                    } else if (!childBelow6Found.equals(EnumYesNo.Y)) {
                                          childBelow6Found = EnumYesNo.N;
                                    }
                              }
                        }
                  }
            }
            if (childBelow6Found.equals(EnumYesNo.Y)) {
                  return EnumYesNo.Y;
            } else if (childBelow6Found.equals(EnumYesNo.N)) {
                  return EnumYesNo.N;
            } else {
                  return EnumYesNo.NULL;
            }
      }

      public boolean minorsNotAttendingSchool(Person person) {
            if ((this != null && getFilingUnitPersonList() != null && !(getFilingUnitPersonList()).isEmpty())) {
                  for (FilingUnitPerson fUP : getFilingUnitPersonList()) {
                        if (fUP != null && fUP.getPerson().equals(person)) {
                              if ((fUP.getPerson().getEnrolmentStatus().equals(EnumEnrolmentStatus.NE))
                                          || (fUP.getPerson().getEnrolmentStatus().equals(EnumEnrolmentStatus.NULL))) {
                                    // Only ages of exactly 16 or 17 in whole years qualify. Each
                                    // member's person must be non-null, because it is dereferenced
                                    // after only fUP is checked.
                                    if ((((fUP.getPerson()).getAge(eligibilityDeterminationMonth)) == 16 || ((fUP.getPerson())
                                                .getAge(eligibilityDeterminationMonth)) == 17)) {
                                          return true;
                                    }
                              }
                        }
                  }
            }
            return false;
      }

      public EnumYesNo twoParentWithOneDisabledAndChildLessThanSix(Person person) {
            EnumYesNo childBelow6Found = EnumYesNo.NULL;
            if ((this != null && getFilingUnitPersonList() != null && !(getFilingUnitPersonList()).isEmpty())) {
                  for (FilingUnitPerson fUP : getFilingUnitPersonList()) {
                        if ((fUP.getPerson() != null && fUP.getPerson().getPersonID() != person.getPersonID())
                                    && (fUP.getPartStatusCode().equals(EnumPartStatusCode.EC))) {

                              // Y here means at least one EC child 72 months or younger has person
                              // among exactly two parents with one disabled. NULL means no such
                              // child was found at all.
                              if ((singleOrTwoParent(fUP.getPerson(), person).equalsIgnoreCase("TwoParentOneDisabled"))) {
                                    if (((fUP.getPerson()).getAgeInMonths(eligibilityDeterminationMonth) <= 72)) {
                                          childBelow6Found = EnumYesNo.Y;
                                    } else if (!childBelow6Found.equals(EnumYesNo.Y)) {
                                          childBelow6Found = EnumYesNo.N;
                                    }
                              }
                        }
                  }
            }
            if (childBelow6Found.equals(EnumYesNo.Y)) {
                  return EnumYesNo.Y;
            } else if (childBelow6Found.equals(EnumYesNo.N)) {
                  return EnumYesNo.N;
            } else {
                  return EnumYesNo.NULL;
            }
      }

      /**
       * For every primary person, each FIA-required member linked by a CH relationship gets these
       * hours and household type OPRT. Earlier values are overwritten, and a member reached
       * through two primary persons is set twice with the same value. Each primary person's
       * relationship list must not be null.
       */
      public void AssignHoursToSingleParent(long hours) {
            if ((this != null && getFilingUnitPersonList() != null && !(getFilingUnitPersonList()).isEmpty())) {
                  for (FilingUnitPerson fUPerson : getFilingUnitPersonList()) {
                        if (fUPerson.isPrimaryPerson()) {
                              for (Relationship rel : fUPerson.getPerson().getRelationshipList()) {
                                    if ((rel.getRelationshipType().equals(EnumRelationshipType.CH))) {
                                          for (FilingUnitPerson fUPParent : getFilingUnitPersonList()) {
                                                if ((fUPParent.getPerson().equals(rel.getPerson()))) {
                                                      if ((fUPParent.isFIARequired())) {
                                                            fUPParent.setNormalParticipationHours(hours);
                                                            fUPParent.setHouseholdTypeCode(EnumHouseholdTypeCode.OPRT);
                                                      }
                                                }
                                          }
                                    }
                              }
                        }
                  }
            }
      }

      public boolean filingUnitContainsTwoOrMoreABAWD() {
            if ((this != null && getFilingUnitPersonList() != null && !(getFilingUnitPersonList()).isEmpty())) {
                  int count = 0;
                  for (FilingUnitPerson fUP : getFilingUnitPersonList()) {
                        // Counts adults not marked X, with FIA required and disability type NULL.
                        // Two or more such members make the result true. An empty or null list
                        // gives false.
                        if (fUP != null && fUP.getPerson().isAdult() && !(fUP.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.X))
                                    && fUP.isFIARequired()) {
                              if (fUP.getPerson().getDisabilityType().equals(EnumDisabilityType.NULL)) {
                                    count++;
                              }
                        }
                  }
                  if (count >= 2) {
                        return true;
                  }
            }
            return false;
      }

      public EnumYesNo teenParentsNotLivingIndependentNotAttendSchool(Person person) {
            EnumYesNo childBelow6Found = EnumYesNo.NULL;
            if ((this != null && filingUnitPersonList != null && !(filingUnitPersonList).isEmpty())) {
                  for (FilingUnitPerson fUP : filingUnitPersonList) {
                        if ((fUP.getPerson() != null && fUP.getPerson().getPersonID() != person.getPersonID())
                                    && (fUP.getPartStatusCode().equals(EnumPartStatusCode.EC))) {

                              // Reached only through the two-teen-parent result, so both teen
                              // parents must live with a parent and have enrolment status NE or
                              // NULL.
                              if ((teenParent(fUP.getPerson(), person).equalsIgnoreCase("TwoTeenParentNotLivingIndependentlyNotInSchool"))) {
                                    if (((fUP.getPerson()).getAgeInMonths(eligibilityDeterminationMonth) <= 72)) {
                                          childBelow6Found = EnumYesNo.Y;
                                    } else if (!childBelow6Found.equals(EnumYesNo.Y)) {
                                          childBelow6Found = EnumYesNo.N;
                                    }
                              }
                        }
                  }
            }
            if (childBelow6Found.equals(EnumYesNo.Y)) {
                  return EnumYesNo.Y;
            } else if (childBelow6Found.equals(EnumYesNo.N)) {
                  return EnumYesNo.N;
            } else {
                  return EnumYesNo.NULL;
            }
      }

      /**
       * Only sanctions with pend type code "ET" are checked. For those, the WoRC due date is
       * always written onto fuPerson, even when the method then returns false, so calling it
       * changes state. The due date is the first day of the month before the sanction begins, plus
       * 24 days. A sanction starting anywhere in month M gives day 1 of month M-1 plus 24 days.
       */
      public boolean completedFIAEPInTime(FilingUnitPerson fuPerson, PersonPenalty perPen) {
            if ((fuPerson != null && perPen != null)) {
                  if (perPen.getPendIsTypeCode().equalsIgnoreCase("ET")) {
                        fuPerson.setDueDateWoRC(DateUtilities.addDaysToDate(
                                    DateUtilities.addMonthsToDate(DateUtilities.getFirstDayOfMonth(perPen.getSanctionBeginDate()), -1), 24));
                        // Both comparisons must return Y, with the due date as the first argument
                        // against the WoRC start date and the enrollment submitted date. After
                        // that the WoRC status must also be ENR.
                        if (((DateUtilities.compareDatesGreaterThanEqualTo(fuPerson.getDueDateWoRC(), fuPerson.getWorcStartDate())).equals(EnumYesNo.Y))
                                    && ((DateUtilities.compareDatesGreaterThanEqualTo(fuPerson.getDueDateWoRC(), fuPerson.getEnrollmentSubmittedDate())).equals(EnumYesNo.Y))) {
                              if (fuPerson.getWorcStatus() != null && (fuPerson.getWorcStatus()).equals(EnumWoRCEnrolledStatus.ENR)) {
                                    return true;
                              }
                        }
                  }
            }
            return false;
      }

      public boolean FilingUnitIncludesMinorChild(Date edm) {
            if ((this != null && filingUnitPersonList != null && !(filingUnitPersonList).isEmpty())) {
                  for (FilingUnitPerson fUP : filingUnitPersonList) {
                        if ((fUP.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.C))
                                    || (fUP.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.E))) {
                              if (fUP.getPerson() != null) {
                                    // 216 months is 18 years, and the bound is inclusive, so a C
                                    // or E member aged exactly 216 months still counts. The first
                                    // match returns true.
                                    if (fUP.getPerson().getAgeInMonths(edm) <= 216) {
                                          return true;
                                    }
                              }
                        }
                  }
            }
            return false;
      }

      public void setProgramStatus(EnumProgramStatus programStatus) {
            this.programStatus = programStatus;
      }

      public EnumProgramStatus getProgramStatus() {
            return programStatus;
      }

      public void setFilingUnitStatus(EnumFilingUnitStatus filingUnitStatus) {
            this.filingUnitStatus = filingUnitStatus;
      }

      public EnumFilingUnitStatus getFilingUnitStatus() {
            return filingUnitStatus;
      }

      public void setRecievedEAServiceEarlier(boolean recievedEAServiceEarlier) {
            this.recievedEAServiceEarlier = recievedEAServiceEarlier;
      }

      public boolean isRecievedEAServiceEarlier() {
            return recievedEAServiceEarlier;
      }

      public void setHistoricalEligibilityDeterminationMonth(boolean historicalEligibilityDeterminationMonth) {
            this.historicalEligibilityDeterminationMonth = historicalEligibilityDeterminationMonth;
      }

      public boolean isHistoricalEligibilityDeterminationMonth() {
            return historicalEligibilityDeterminationMonth;
      }

      public void setEmergencyServiceRequestList(ArrayList<EmergencyServiceRequest> emergencyServiceRequestList) {
            this.emergencyServiceRequestList = emergencyServiceRequestList;
      }

      public ArrayList<EmergencyServiceRequest> getEmergencyServiceRequestList() {
            return emergencyServiceRequestList;
      }

      /**
       * Marks every filing-unit member whose own relationship to person is flagged tax dependent.
       * They get eligGrpInd and the alien-sponsor tax-dependent flag set to true. The flag is set
       * even when eligGrpInd excludes, and it is never cleared here. Related people outside the
       * filing unit are skipped.
       */
      public void includeExcludeTaxDependents(Person person, EnumEligibilityGroupIndicator eligGrpInd) {
            if (null != person && null != person.getRelationshipList() && !person.getRelationshipList().isEmpty()) {
                  for (Relationship relPerson : person.getRelationshipList()) {
                        Person relatedPerson = relPerson.getPerson();
                        if (null != relatedPerson.getRelationshipList() && !relatedPerson.getRelationshipList().isEmpty()) {
                              for (Relationship relRelatedPerson : relatedPerson.getRelationshipList()) {
                                    if (relRelatedPerson.getPerson().equals(person) && relRelatedPerson.isTaxDependent()) {
                                          for (FilingUnitPerson fuPerson : getFilingUnitPersonList()) {
                                                if (fuPerson.getPerson().equals(relatedPerson)) {
                                                      fuPerson.setEligibilityGroupIndicator(eligGrpInd);
                                                      fuPerson.setAlienSponsorTaxDependent(true);
                                                }
                                          }
                                    }
                              }
                        }
                  }
            }
      }

      public boolean AnyoneDeferredAsChildCaretaker(Person person) {
            int deferredAsChildCaretaker = 0;
            if ((this != null && filingUnitPersonList != null && !filingUnitPersonList.isEmpty())) {
                  for (FilingUnitPerson fUP : filingUnitPersonList) {
                        if (fUP.getPerson() != null) {
                              if (fUP.getEmploymentServicesParticipationStatusCode().equals(EnumEmploymentServicesParticipationStatusCode.D)) {
                                    if (fUP.getEmploymentServicesDeferralReason().equals(EnumEmploymentServicesDeferralReason.CG)) {
                                          deferredAsChildCaretaker++;
                                    }
                              }
                        }
                  }
            }
            // Returns true only when two or more members are deferred with status D and reason CG.
            // A single deferred member gives false.
            if (deferredAsChildCaretaker > 1) {
                  return true;
            } else {
                  return false;
            }
      }

      public boolean isClosureRecordTANF() {
            return closureRecordTANF;
      }

      public void setClosureRecordTANF(boolean closureRecordTANF) {
            this.closureRecordTANF = closureRecordTANF;
      }

      public boolean isClosureRecordRCA() {
            return closureRecordRCA;
      }

      public void setClosureRecordRCA(boolean closureRecordRCA) {
            this.closureRecordRCA = closureRecordRCA;
      }

      public boolean isDefaultDenialFilingUnit() {
            return defaultDenialFilingUnit;
      }

      public void setDefaultDenialFilingUnit(boolean defaultDenialFilingUnit) {
            this.defaultDenialFilingUnit = defaultDenialFilingUnit;
      }

}
