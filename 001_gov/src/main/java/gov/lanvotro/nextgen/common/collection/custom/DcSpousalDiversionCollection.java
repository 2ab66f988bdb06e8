/*
 * Holds DcSpousalDiversionCargo objects, reached one at a time at index 0 or in bulk as typed
 * arrays. The AbstractCargo getter and setter call the typed getCargo and setCargo, so both share
 * the first element with the results methods. setResults replaces all rows, whereas
 * setGenericResults adds to them.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcSpousalDiversionCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcSpousalDiversionCargo rows of DC_SPOUSAL_DIVERSION. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcSpousalDiversionCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcSpousalDiversion";
	}

	public DcSpousalDiversionCollection()
	{
		super();
	}

	public DcSpousalDiversionCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcSpousalDiversion:";
	}

	public DcSpousalDiversionCargo getCargo()
	{
		// With no rows yet, a new blank cargo is inserted, so this getter also grows the
		// collection from 0 to 1.
		if (this.size() == 0)
		{
			this.add(new DcSpousalDiversionCargo());
		}
		return (DcSpousalDiversionCargo) this.get(0);
	}

	public void setCargo(DcSpousalDiversionCargo newCargo)
	{
		// When empty the cargo is added because there is no index 0 to overwrite; otherwise later
		// rows are kept.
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
		// Throws ClassCastException when the cargo is another AbstractCargo subclass.
		this.setCargo((DcSpousalDiversionCargo) cargo);
	}

	public void setResults(DcSpousalDiversionCargo[] cbArray)
	{
		// A full replacement: four old rows and a two-element array leave two rows.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcSpousalDiversionCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Here nothing is cleared, so two old rows plus two new ones give four; any other argument
		// type is ignored.
		if (obj instanceof DcSpousalDiversionCargo[])
		{
			DcSpousalDiversionCargo[] cbArray = (DcSpousalDiversionCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcSpousalDiversionCargo[] getResults()
	{
		// The array matches size() in length, leaving toArray room for every element.
		DcSpousalDiversionCargo[] cbArray = new DcSpousalDiversionCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcSpousalDiversionCargo getResults(int idx)
	{
		return (DcSpousalDiversionCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Returns the given array itself, wraps a single cargo into a one-element array, and
		// returns null for anything else.
		if (obj instanceof DcSpousalDiversionCargo[])
		{
			return (DcSpousalDiversionCargo[]) obj;
		}
		else if (obj instanceof DcSpousalDiversionCargo)
		{
			DcSpousalDiversionCargo[] cargos = { (DcSpousalDiversionCargo) obj };
			return cargos;
		}
		return null;
	}
}
