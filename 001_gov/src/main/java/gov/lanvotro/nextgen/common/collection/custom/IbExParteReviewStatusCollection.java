/*
 * Gives typed access to IbExParteReviewStatusCargo objects held in an AbstractCollectionImpl list.
 * getCargo and setCargo cover the first entry, creating or appending it when the list is empty,
 * and the generic getAbstractCargo and setAbstractCargo delegate to them. The other methods handle
 * the whole list as arrays or, in getRemoteCargos, convert an argument without storing it.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.IbExParteReviewStatusCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds IbExParteReviewStatusCargo rows of IB_EX_PARTE_REVIEW_STATUS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class IbExParteReviewStatusCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.IbExParteReviewStatus";
	}

	public IbExParteReviewStatusCollection()
	{
		super();
	}

	public IbExParteReviewStatusCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "IbExParteReviewStatus:";
	}

	public IbExParteReviewStatusCargo getCargo()
	{
		// The blank cargo added here stays in place, so a later setGenericResults call appends
		// after it rather than starting at index 0.
		if (this.size() == 0)
		{
			this.add(new IbExParteReviewStatusCargo());
		}
		return (IbExParteReviewStatusCargo) this.get(0);
	}

	public void setCargo(IbExParteReviewStatusCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// Using set rather than add keeps the list length unchanged when a first entry already
			// exists.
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
		this.setCargo((IbExParteReviewStatusCargo) cargo);
	}

	public void setResults(IbExParteReviewStatusCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, IbExParteReviewStatusCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof IbExParteReviewStatusCargo[])
		{
			IbExParteReviewStatusCargo[] cbArray = (IbExParteReviewStatusCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public IbExParteReviewStatusCargo[] getResults()
	{
		// An empty list yields an array of length 0, never null.
		IbExParteReviewStatusCargo[] cbArray = new IbExParteReviewStatusCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public IbExParteReviewStatusCargo getResults(int idx)
	{
		return (IbExParteReviewStatusCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof IbExParteReviewStatusCargo[])
		{
			return (IbExParteReviewStatusCargo[]) obj;
		}
		else if (obj instanceof IbExParteReviewStatusCargo)
		{
			IbExParteReviewStatusCargo[] cargos = { (IbExParteReviewStatusCargo) obj };
			return cargos;
		}
		// Only this cargo type or an array of it is converted; any other input gives null.
		return null;
	}
}
