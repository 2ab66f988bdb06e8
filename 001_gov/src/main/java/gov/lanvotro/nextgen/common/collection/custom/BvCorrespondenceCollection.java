/*
 * Keeps an ordered list of BvCorrespondenceCargo objects for use as one cargo or as a result set.
 * getCargo and setCargo work on position 0, setResults replaces the whole list, setGenericResults
 * appends to it, and getResults returns it as a typed array; getRemoteCargos leaves the list
 * untouched.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BvCorrespondenceCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds BvCorrespondenceCargo rows of BV_CORRESPONDENCE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class BvCorrespondenceCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	/**
	 * Returns the package-qualified entity name without the Collection suffix.
	 */
	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.BvCorrespondence";
	}

	public BvCorrespondenceCollection()
	{
		super();
	}

	public BvCorrespondenceCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "BvCorrespondence:";
	}

	/**
	 * An empty list gets a blank cargo appended first, so size goes from 0 to 1 as a side effect.
	 */
	public BvCorrespondenceCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new BvCorrespondenceCargo());
		}
		return (BvCorrespondenceCargo) this.get(0);
	}

	/**
	 * Touches only position 0; with two held, the first is replaced and size stays 2.
	 */
	public void setCargo(BvCorrespondenceCargo newCargo)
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
		this.setCargo((BvCorrespondenceCargo) cargo);
	}

	public void setResults(BvCorrespondenceCargo[] cbArray)
	{
		// Earlier content, including a blank cargo from getCargo, is dropped so the list matches
		// the array exactly.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * Has no empty-list branch, so idx must already be a held position.
	 */
	public void setResults(int idx, BvCorrespondenceCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof BvCorrespondenceCargo[])
		{
			BvCorrespondenceCargo[] cbArray = (BvCorrespondenceCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public BvCorrespondenceCargo[] getResults()
	{
		BvCorrespondenceCargo[] cbArray = new BvCorrespondenceCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public BvCorrespondenceCargo getResults(int idx)
	{
		return (BvCorrespondenceCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof BvCorrespondenceCargo[])
		{
			return (BvCorrespondenceCargo[]) obj;
		}
		else if (obj instanceof BvCorrespondenceCargo)
		{
			BvCorrespondenceCargo[] cargos = { (BvCorrespondenceCargo) obj };
			return cargos;
		}
		// Any other input, null included, gives null.
		return null;
	}
}
