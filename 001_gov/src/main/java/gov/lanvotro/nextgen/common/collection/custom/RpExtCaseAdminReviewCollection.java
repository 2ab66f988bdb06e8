/*
 * Typed wrapper over the inherited list of RpExtCaseAdminReviewCargo rows. Arrays enter through
 * setResults, which replaces everything, or setGenericResults, which appends. They leave through
 * getResults as a freshly sized array. getAbstractCargo and setAbstractCargo only cast and
 * delegate to getCargo and setCargo, so the framework's untyped path shares the first-row rules of
 * the typed one.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.RpExtCaseAdminReviewCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds RpExtCaseAdminReviewCargo rows of RP_EXT_CASE_ADMIN_REVIEW. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class RpExtCaseAdminReviewCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	/**
	 * The returned name is the package plus the entity name without the Collection suffix, not
	 * this class's own qualified name.
	 */
	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.RpExtCaseAdminReview";
	}

	public RpExtCaseAdminReviewCollection()
	{
		super();
	}

	public RpExtCaseAdminReviewCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "RpExtCaseAdminReview:";
	}

	public RpExtCaseAdminReviewCargo getCargo()
	{
		// Adding a default cargo when empty means this getter can change size from 0 to 1.
		if (this.size() == 0)
		{
			this.add(new RpExtCaseAdminReviewCargo());
		}
		return (RpExtCaseAdminReviewCargo) this.get(0);
	}

	public void setCargo(RpExtCaseAdminReviewCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			this.set(0, newCargo);
		}
	}

	public AbstractCargo getAbstractCargo()
	{
		// Goes through getCargo, so even this getter adds a row to an empty collection.
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		// Passing a cargo of another subtype fails here with ClassCastException.
		this.setCargo((RpExtCaseAdminReviewCargo) cargo);
	}

	public void setResults(RpExtCaseAdminReviewCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, RpExtCaseAdminReviewCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Unlike setResults this keeps existing rows: one row plus an array of two leaves three. A
	 * null or non-array argument is silently skipped.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof RpExtCaseAdminReviewCargo[])
		{
			RpExtCaseAdminReviewCargo[] cbArray = (RpExtCaseAdminReviewCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public RpExtCaseAdminReviewCargo[] getResults()
	{
		// Built at the current size, so an empty collection yields a zero-length array.
		RpExtCaseAdminReviewCargo[] cbArray = new RpExtCaseAdminReviewCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public RpExtCaseAdminReviewCargo getResults(int idx)
	{
		return (RpExtCaseAdminReviewCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Only normalizes its argument into an array and never reads or changes the collection.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof RpExtCaseAdminReviewCargo[])
		{
			return (RpExtCaseAdminReviewCargo[]) obj;
		}
		else if (obj instanceof RpExtCaseAdminReviewCargo)
		{
			RpExtCaseAdminReviewCargo[] cargos = { (RpExtCaseAdminReviewCargo) obj };
			return cargos;
		}
		return null;
	}
}
