/*
 * Keeps OeObligationsCargo objects in the base collection and converts them to and from arrays.
 * getCargo creates the position-0 cargo on demand.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.OeObligationsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds OeObligationsCargo rows of OE_OBLIGATIONS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class OeObligationsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.OeObligations";
	}

	public OeObligationsCollection()
	{
		super();
	}

	public OeObligationsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "OeObligations:";
	}

	/**
	 * An empty collection receives a new empty cargo before position 0 is returned, so reading
	 * grows the size from 0 to 1.
	 */
	public OeObligationsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new OeObligationsCargo());
		}
		return (OeObligationsCargo) this.get(0);
	}

	public void setCargo(OeObligationsCargo newCargo)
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
		this.setCargo((OeObligationsCargo) cargo);
	}

	/**
	 * Discards existing rows with clear, then copies the array in order.
	 */
	public void setResults(OeObligationsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, OeObligationsCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Adds to existing rows: with two stored and a one-element array, the size becomes three.
	 * Non-array input is ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof OeObligationsCargo[])
		{
			OeObligationsCargo[] cbArray = (OeObligationsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public OeObligationsCargo[] getResults()
	{
		OeObligationsCargo[] cbArray = new OeObligationsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	/**
	 * Casts the element at idx, so a row of another type raises ClassCastException.
	 */
	public OeObligationsCargo getResults(int idx)
	{
		return (OeObligationsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Leaves the rows alone and returns the input in array form: the array itself, a one-element
	 * wrapper, or null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof OeObligationsCargo[])
		{
			return (OeObligationsCargo[]) obj;
		}
		else if (obj instanceof OeObligationsCargo)
		{
			OeObligationsCargo[] cargos = { (OeObligationsCargo) obj };
			return cargos;
		}
		return null;
	}
}
