/*
 * Maintains a list of InLdsXmlPayloadCargo objects, inherited from AbstractCollectionImpl, that
 * its accessors share. The single-cargo accessors create the front entry on demand. setResults and
 * setGenericResults load arrays, by replacing or by appending, and getResults hands the entries
 * back in the same order. getRemoteCargos works only on its argument.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InLdsXmlPayloadCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InLdsXmlPayloadCargo rows of IN_LDS_XML_PAYLOAD. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InLdsXmlPayloadCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InLdsXmlPayload";
	}

	public InLdsXmlPayloadCollection()
	{
		super();
	}

	public InLdsXmlPayloadCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InLdsXmlPayload:";
	}

	public InLdsXmlPayloadCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new InLdsXmlPayloadCargo());
		}
		return (InLdsXmlPayloadCargo) this.get(0);
	}

	/**
	 * Adds when the collection is empty, so that position 0 exists; otherwise it overwrites only
	 * that slot and keeps every later entry.
	 */
	public void setCargo(InLdsXmlPayloadCargo newCargo)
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
		this.setCargo((InLdsXmlPayloadCargo) cargo);
	}

	/**
	 * After the clear, the loop adds each element in index order, so a null array throws once the
	 * list is already empty.
	 */
	public void setResults(InLdsXmlPayloadCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InLdsXmlPayloadCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof InLdsXmlPayloadCargo[])
		{
			InLdsXmlPayloadCargo[] cbArray = (InLdsXmlPayloadCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InLdsXmlPayloadCargo[] getResults()
	{
		InLdsXmlPayloadCargo[] cbArray = new InLdsXmlPayloadCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InLdsXmlPayloadCargo getResults(int idx)
	{
		return (InLdsXmlPayloadCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Passes an array through as the same object, so changes to it reach the caller's array; a
	 * lone cargo is wrapped, and everything else gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InLdsXmlPayloadCargo[])
		{
			return (InLdsXmlPayloadCargo[]) obj;
		}
		else if (obj instanceof InLdsXmlPayloadCargo)
		{
			InLdsXmlPayloadCargo[] cargos = { (InLdsXmlPayloadCargo) obj };
			return cargos;
		}
		return null;
	}
}
