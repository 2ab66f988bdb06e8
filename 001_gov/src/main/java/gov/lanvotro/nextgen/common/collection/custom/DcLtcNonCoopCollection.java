/*
 * Keeps a list of DcLtcNonCoopCargo objects in which position 0 doubles as the one current cargo.
 * getCargo, setCargo and the AbstractCargo variants work on that slot, while the setResults and
 * getResults overloads move the whole list in and out as arrays. getRemoteCargos reshapes its
 * argument without touching the stored elements.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcLtcNonCoopCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcLtcNonCoopCargo rows of DC_LTC_NON_COOP. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcLtcNonCoopCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcLtcNonCoop";
	}

	public DcLtcNonCoopCollection()
	{
		super();
	}

	public DcLtcNonCoopCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcLtcNonCoop:";
	}

	public DcLtcNonCoopCargo getCargo()
	{
		// An empty collection gets a new DcLtcNonCoopCargo appended, so the read leaves size at 1
		// and returns that object from then on.
		if (this.size() == 0)
		{
			this.add(new DcLtcNonCoopCargo());
		}
		return (DcLtcNonCoopCargo) this.get(0);
	}

	public void setCargo(DcLtcNonCoopCargo newCargo)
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
		// Any AbstractCargo that is not a DcLtcNonCoopCargo fails here with a ClassCastException.
		this.setCargo((DcLtcNonCoopCargo) cargo);
	}

	public void setResults(DcLtcNonCoopCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcLtcNonCoopCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Unlike setResults this appends without clearing, so existing elements remain ahead of
		// the new ones.
		if (obj instanceof DcLtcNonCoopCargo[])
		{
			DcLtcNonCoopCargo[] cbArray = (DcLtcNonCoopCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcLtcNonCoopCargo[] getResults()
	{
		DcLtcNonCoopCargo[] cbArray = new DcLtcNonCoopCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcLtcNonCoopCargo getResults(int idx)
	{
		return (DcLtcNonCoopCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcLtcNonCoopCargo[])
		{
			return (DcLtcNonCoopCargo[]) obj;
		}
		else if (obj instanceof DcLtcNonCoopCargo)
		{
			DcLtcNonCoopCargo[] cargos = { (DcLtcNonCoopCargo) obj };
			return cargos;
		}
		// Anything else, null included, yields null.
		return null;
	}
}
