/*
 * Wraps the inherited list calls with casts to VActivtyParticipationSearchCargo. Rows are loaded
 * by setResults, which replaces, or setGenericResults, which appends, and read with getResults by
 * array or by index. getCargo and setCargo, and the AbstractCargo versions that delegate to them,
 * all use position 0, so the single-record and multi-row views share one store.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VActivtyParticipationSearchCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VActivtyParticipationSearchCargo rows of V_ACTIVTY_PARTICIPATION_SEARCH. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VActivtyParticipationSearchCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VActivtyParticipationSearch";
	}

	public VActivtyParticipationSearchCollection()
	{
		super();
	}

	public VActivtyParticipationSearchCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VActivtyParticipationSearch:";
	}

	public VActivtyParticipationSearchCargo getCargo()
	{
		// A new instance read here grows to one blank row, so getResultsSize() afterwards returns
		// 1.
		if (this.size() == 0)
		{
			this.add(new VActivtyParticipationSearchCargo());
		}
		return (VActivtyParticipationSearchCargo) this.get(0);
	}

	public void setCargo(VActivtyParticipationSearchCargo newCargo)
	{
		// Empty collections get the cargo appended; otherwise position 0 is overwritten and every
		// later row is kept.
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
		this.setCargo((VActivtyParticipationSearchCargo) cargo);
	}

	public void setResults(VActivtyParticipationSearchCargo[] cbArray)
	{
		this.clear();
		// With a five-row collection and a two-element array, the result holds exactly those two
		// rows; a null array fails at length before anything is added, though the clear has
		// already run.
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VActivtyParticipationSearchCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Any argument that is not this cargo array type, null included, is ignored with no error
		// and no change.
		if (obj instanceof VActivtyParticipationSearchCargo[])
		{
			VActivtyParticipationSearchCargo[] cbArray = (VActivtyParticipationSearchCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VActivtyParticipationSearchCargo[] getResults()
	{
		VActivtyParticipationSearchCargo[] cbArray = new VActivtyParticipationSearchCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VActivtyParticipationSearchCargo getResults(int idx)
	{
		return (VActivtyParticipationSearchCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VActivtyParticipationSearchCargo[])
		{
			return (VActivtyParticipationSearchCargo[]) obj;
		}
		else if (obj instanceof VActivtyParticipationSearchCargo)
		{
			VActivtyParticipationSearchCargo[] cargos = { (VActivtyParticipationSearchCargo) obj };
			return cargos;
		}
		return null;
	}
}
