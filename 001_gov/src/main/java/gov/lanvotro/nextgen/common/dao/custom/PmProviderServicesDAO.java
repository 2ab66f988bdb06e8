package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderServicesCargo;
import gov.lanvotro.nextgen.common.dao.generated.PmProviderServicesGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.sql.Timestamp;

/**
 * DAO of PM_PROVIDER_SERVICES: the finders its callers select by name.
 */
public class PmProviderServicesDAO extends PmProviderServicesGenDAO
{
	/** One pair of the caller's condition: (PROVIDER_ID=n AND PROVIDER_SERVICE_SEQ_NUM=m). */
	private static final Pattern PAIR = Pattern.compile(
			"PROVIDER_ID\\s*=\\s*(-?\\d+)\\s+AND\\s+PROVIDER_SERVICE_SEQ_NUM\\s*=\\s*(-?\\d+)", Pattern.CASE_INSENSITIVE);

	public PmProviderServicesDAO()
	{
		super();
	}

	/**
	 * Rows where PROVIDER_ID = ? (values: providerId).
	 */
	public PmProviderServicesCargo[] findByProviderNum(int maxRows, PmProviderServicesCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("PROVIDER_ID = ? ORDER BY PROVIDER_SERVICE_SEQ_NUM", cargo.getProviderId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows of the provider and service pairs that the list's first element names as "(PROVIDER_ID=n AND
	 * PROVIDER_SERVICE_SEQ_NUM=m) OR ...": (PROVIDER_ID = ? AND PROVIDER_SERVICE_SEQ_NUM = ?) OR ... (values: the
	 * pairs' numbers); no rows when it names none.
	 */
	public PmProviderServicesCargo[] findByProviderIdServSeqNumConditon(int maxRows, List<?> args) throws GenericRunTimeException
	{
		List<Object> params = new ArrayList<Object>();
		StringBuilder condition = new StringBuilder();
		if (args != null && !args.isEmpty() && args.get(0) != null)
		{
			Matcher m = PAIR.matcher(args.get(0).toString());
			while (m.find())
			{
				condition.append(condition.length() == 0 ? "" : " OR ").append("(PROVIDER_ID = ? AND PROVIDER_SERVICE_SEQ_NUM = ?)");
				params.add(Long.valueOf(m.group(1)));
				params.add(Long.valueOf(m.group(2)));
			}
		}
		if (params.isEmpty())
		{
			return new PmProviderServicesCargo[0];
		}
		try
		{
			return getCargoArray(getSelectColumns() + " where " + condition, params, PmProviderServicesCargo.class, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The service of the provider: PROVIDER_ID = ? AND PROVIDER_SERVICE_SEQ_NUM = ? (values: providerId, providerServiceSeqNum).
	 */
	public PmProviderServicesCargo[] getPmProviderServicesProviderDetails(int maxRows, long providerId, long providerServiceSeqNum)
			throws GenericRunTimeException
	{
		try
		{
			return findWhere("PROVIDER_ID = ? AND PROVIDER_SERVICE_SEQ_NUM = ?", providerId, providerServiceSeqNum);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Services of the provider of the type, latest begin date first: PROVIDER_ID = ? AND SERVICE_TYPE_CD = ?
	 * (values: providerId, serviceTypeCd).
	 */
	public PmProviderServicesCargo[] getPmProviderServicesbyServiceType(int maxRows, long providerId, String serviceTypeCd)
			throws GenericRunTimeException
	{
		try
		{
			return findWhere("PROVIDER_ID = ? AND SERVICE_TYPE_CD = ? ORDER BY SERVICE_BEGIN_DT DESC, PROVIDER_SERVICE_SEQ_NUM DESC",
					providerId, serviceTypeCd);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Services of the providers (comma separated ids) of the service types (comma separated, quoted codes) that began by
	 * the end of the EDM window: PROVIDER_ID IN (...) AND SERVICE_TYPE_CD IN (...) AND SERVICE_BEGIN_DT <= ? (values:
	 * provider ids, service type codes, min EDM, max EDM; the table has no end date, so the window's start bounds nothing).
	 */
	public PmProviderServicesCargo[] findByProvIdSrvType(int maxRows, String providerIds, String serviceTypeCds, Timestamp tsMinEDM,
			Timestamp tsMaxEDM) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			String providers = inList(params, providerIds);
			List<Object> types = new ArrayList<Object>();
			for (String code : String.valueOf(serviceTypeCds).split(","))
			{
				String value = code.replace("'", "").trim();
				if (value.length() > 0 && !"null".equals(value))
				{
					types.add(value);
				}
			}
			params.addAll(types);
			params.add(tsMaxEDM);
			return findWhere("PROVIDER_ID IN (" + providers + ") AND SERVICE_TYPE_CD IN (" + (types.isEmpty() ? "NULL" : marks(types.size()))
					+ ") AND SERVICE_BEGIN_DT <= ? ORDER BY PROVIDER_ID, PROVIDER_SERVICE_SEQ_NUM", params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
