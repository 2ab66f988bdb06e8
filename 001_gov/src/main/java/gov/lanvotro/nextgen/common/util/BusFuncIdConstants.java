package gov.lanvotro.nextgen.common.util;

/**
 * These identifiers are long literals, and classes implementing this interface can use them
 * unqualified. The values jump from 555605 to 555638.
 */
public interface BusFuncIdConstants {
  // TANF Policy
  public static final long   TANF_POLICY                       = 555600L;

  // TANF Eligibility Supervisor
  public static final long   TANF_ELIG_SUP                     = 555601L;

  // SNAP Policy
  public static final long   SNAP_POLICY                       = 555602L;

  // CCAP Policy
  public static final long   CCAP_POLICY                       = 555603L;

  // LIHEAP Policy
  public static final long   LIHEAP_POLICY                     = 555604L;

  // TANF Fiscal Policy
  public static final long   TANF_FISCAL_POLICY                = 555605L;


  // SNAP Claims Manager
  public static final long   SNAP_CLAIMS_MANAGER               = 555638L;

}
