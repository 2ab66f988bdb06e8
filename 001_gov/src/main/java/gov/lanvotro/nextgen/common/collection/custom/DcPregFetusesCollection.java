/*
 * Collects DcPregFetusesCargo rows and also exposes index 0 as the collection's single cargo. The
 * first read of that cargo on an empty list inserts a blank DcPregFetusesCargo. Callers either
 * replace all rows with setResults or append with setGenericResults, then read them back as an
 * array or by position.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcPregFetusesCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcPregFetusesCargo rows of DC_PREG_FETUSES. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcPregFetusesCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcPregFetuses";
	}

	public DcPregFetusesCollection()
	{
		super();
	}

	public DcPregFetusesCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcPregFetuses:";
	}

	/**
	 * Empty lists get a new default cargo before get(0), so this read can change size from 0 to 1.
	 */
	public DcPregFetusesCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcPregFetusesCargo());
		}
		return (DcPregFetusesCargo) this.get(0);
	}

	/**
	 * Either adds the first element or overwrites index 0; other rows stay in place.
	 */
	public void setCargo(DcPregFetusesCargo newCargo)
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
		this.setCargo((DcPregFetusesCargo) cargo);
	}

	/**
	 * Clears and then appends in array order. A 2-element array on a 5-row collection leaves 2
	 * rows.
	 */
	public void setResults(DcPregFetusesCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcPregFetusesCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends only when obj is a DcPregFetusesCargo array. Other types, and null, leave the rows
	 * unchanged.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcPregFetusesCargo[])
		{
			DcPregFetusesCargo[] cbArray = (DcPregFetusesCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * The array is sized to size() so toArray fills it in place, which is why its return value is
	 * unused. An empty collection gives a zero-length array.
	 */
	public DcPregFetusesCargo[] getResults()
	{
		DcPregFetusesCargo[] cbArray = new DcPregFetusesCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcPregFetusesCargo getResults(int idx)
	{
		return (DcPregFetusesCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcPregFetusesCargo[])
		{
			return (DcPregFetusesCargo[]) obj;
		}
		else if (obj instanceof DcPregFetusesCargo)
		{
			DcPregFetusesCargo[] cargos = { (DcPregFetusesCargo) obj };
			return cargos;
		}
		return null;
	}
}
