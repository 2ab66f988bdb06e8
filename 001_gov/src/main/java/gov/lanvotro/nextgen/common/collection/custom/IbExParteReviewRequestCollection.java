/*
 * Wraps a list of IbExParteReviewRequestCargo objects from AbstractCollectionImpl behind methods
 * typed to that cargo class. Framework code that reaches the collection through AbstractCargo goes
 * through the same first-entry logic as typed callers. Bulk results move in and out as arrays.
 * getTYPE and toString return fixed text that does not depend on the list's contents.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.IbExParteReviewRequestCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds IbExParteReviewRequestCargo rows of IB_EX_PARTE_REVIEW_REQUEST. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class IbExParteReviewRequestCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.IbExParteReviewRequest";
	}

	public IbExParteReviewRequestCollection()
	{
		super();
	}

	public IbExParteReviewRequestCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "IbExParteReviewRequest:";
	}

	public IbExParteReviewRequestCargo getCargo()
	{
		// Reading an empty collection adds a new blank cargo, so getCargo is not free of side
		// effects.
		if (this.size() == 0)
		{
			this.add(new IbExParteReviewRequestCargo());
		}
		return (IbExParteReviewRequestCargo) this.get(0);
	}

	public void setCargo(IbExParteReviewRequestCargo newCargo)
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
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		// A null argument passes the cast and is stored at index 0 or appended.
		this.setCargo((IbExParteReviewRequestCargo) cargo);
	}

	public void setResults(IbExParteReviewRequestCargo[] cbArray)
	{
		// Whatever was held before, including any blank cargo made by getCargo, is dropped before
		// the array is copied in.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, IbExParteReviewRequestCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof IbExParteReviewRequestCargo[])
		{
			IbExParteReviewRequestCargo[] cbArray = (IbExParteReviewRequestCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public IbExParteReviewRequestCargo[] getResults()
	{
		IbExParteReviewRequestCargo[] cbArray = new IbExParteReviewRequestCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public IbExParteReviewRequestCargo getResults(int idx)
	{
		return (IbExParteReviewRequestCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof IbExParteReviewRequestCargo[])
		{
			return (IbExParteReviewRequestCargo[]) obj;
		}
		else if (obj instanceof IbExParteReviewRequestCargo)
		{
			// One cargo becomes a one-element array; the list itself is not read or changed.
			IbExParteReviewRequestCargo[] cargos = { (IbExParteReviewRequestCargo) obj };
			return cargos;
		}
		return null;
	}
}
