/*
 * Wraps AbstractCollectionImpl as a list of CoRequestRecipientsCargo rows and adds typed access on
 * top of it. The first row doubles as a single record: getCargo creates it when missing, and
 * setCargo either adds it or overwrites it. Whole result sets replace the list through setResults,
 * append through setGenericResults and are read back as an array through getResults.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CoRequestRecipientsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds CoRequestRecipientsCargo rows of CO_REQUEST_RECIPIENTS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class CoRequestRecipientsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.CoRequestRecipients";
	}

	public CoRequestRecipientsCollection()
	{
		super();
	}

	public CoRequestRecipientsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "CoRequestRecipients:";
	}

	public CoRequestRecipientsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new CoRequestRecipientsCargo());
		}
		return (CoRequestRecipientsCargo) this.get(0);
	}

	/**
	 * When rows are present, only index 0 is overwritten, so three rows stay three with the new
	 * cargo first. An empty list gets the cargo appended instead.
	 */
	public void setCargo(CoRequestRecipientsCargo newCargo)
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

	/**
	 * The cast throws ClassCastException for any other AbstractCargo subtype before the list is
	 * touched.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((CoRequestRecipientsCargo) cargo);
	}

	public void setResults(CoRequestRecipientsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, CoRequestRecipientsCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends rather than replaces: two held rows plus a three-element array give five. Any obj
	 * that is not a CoRequestRecipientsCargo array, null included, is ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof CoRequestRecipientsCargo[])
		{
			CoRequestRecipientsCargo[] cbArray = (CoRequestRecipientsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public CoRequestRecipientsCargo[] getResults()
	{
		CoRequestRecipientsCargo[] cbArray = new CoRequestRecipientsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public CoRequestRecipientsCargo getResults(int idx)
	{
		return (CoRequestRecipientsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof CoRequestRecipientsCargo[])
		{
			return (CoRequestRecipientsCargo[]) obj;
		}
		else if (obj instanceof CoRequestRecipientsCargo)
		{
			CoRequestRecipientsCargo[] cargos = { (CoRequestRecipientsCargo) obj };
			return cargos;
		}
		return null;
	}
}
