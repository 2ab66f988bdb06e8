/*
 * Gives typed access to a list of CoTempXmlCargo rows held by AbstractCollectionImpl. Callers
 * either load many rows at once with setResults or setGenericResults and read them back with
 * getResults, or treat the list as one record through getCargo and setCargo, which act on the
 * first row. getAbstractCargo and setAbstractCargo route the untyped cargo calls to that same
 * first row.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CoTempXmlCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds CoTempXmlCargo rows of CO_TEMP_XML. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class CoTempXmlCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.CoTempXml";
	}

	public CoTempXmlCollection()
	{
		super();
	}

	public CoTempXmlCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "CoTempXml:";
	}

	public CoTempXmlCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new CoTempXmlCargo());
		}
		return (CoTempXmlCargo) this.get(0);
	}

	public void setCargo(CoTempXmlCargo newCargo)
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

	/**
	 * Goes through getCargo, so on an empty list it also adds an empty row before returning it.
	 */
	public AbstractCargo getAbstractCargo()
	{
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((CoTempXmlCargo) cargo);
	}

	public void setResults(CoTempXmlCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, CoTempXmlCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof CoTempXmlCargo[])
		{
			CoTempXmlCargo[] cbArray = (CoTempXmlCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * The array is allocated at exactly the current size and passed to toArray. This same array is
	 * returned, and an empty list yields a zero-length array.
	 */
	public CoTempXmlCargo[] getResults()
	{
		CoTempXmlCargo[] cbArray = new CoTempXmlCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public CoTempXmlCargo getResults(int idx)
	{
		return (CoTempXmlCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Makes no copy: an array argument is returned as the same object, and a single cargo is
	 * wrapped in a one-element array, so both input shapes come back as an array; other inputs
	 * give null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof CoTempXmlCargo[])
		{
			return (CoTempXmlCargo[]) obj;
		}
		else if (obj instanceof CoTempXmlCargo)
		{
			CoTempXmlCargo[] cargos = { (CoTempXmlCargo) obj };
			return cargos;
		}
		return null;
	}
}
