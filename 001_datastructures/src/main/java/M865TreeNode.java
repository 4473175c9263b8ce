/*
 * Builds a general tree with a first-child, next-sibling layout. leftChild holds a node's first
 * child, rightChild holds its next sibling, and parent points at the real parent, so any number of
 * children fit in two links. addChild and addSybling append to the end of a sibling chain and set
 * the new node's parent, and printTree walks those links to print an indented outline. equals and
 * hashCode look only at the vertices of the node and its three links, not at deeper structure.
 * main assembles a sample family tree and prints it.
 */
import java.util.Objects;

public class M865TreeNode {
    protected M865Vertex         vertex;
    protected M865TreeNode      parent;
    /**
     * First child of this node; its further children hang off this child's rightChild chain.
     */
    protected M865TreeNode   leftChild;
    /**
     * Next sibling, which shares this node's parent; null ends the chain.
     */
    protected M865TreeNode  rightChild;
    
    public M865TreeNode(M865Vertex vertex, M865TreeNode parent, M865TreeNode leftChild, M865TreeNode rightChild) {
        this.vertex      = vertex;
        this.parent      = parent;
        this.leftChild   = leftChild;
        this.rightChild  = rightChild;
    }
    
    public M865Vertex getVertex() {
        return vertex;
    }
    
    public void setVertex(M865Vertex vertex) {
        this.vertex = vertex;
    }
    
    public M865TreeNode getParent() {
        return this.parent;
    }
    
    public void setParent(M865TreeNode parent) {
        this.parent = parent;
    }
    
    public M865TreeNode getLeftChild() {
        return leftChild;
    }
    
    public void setLeftChild(M865TreeNode leftChild) {
        this.leftChild = leftChild;
    }
    
    public M865TreeNode getRightChild() {
        return rightChild;
    }
    
    public void setRightChild(M865TreeNode rightChild) {
        this.rightChild = rightChild;
    }
    
    public boolean equals(Object obj) {
        if (obj instanceof M865TreeNode) {
            M865TreeNode node = (M865TreeNode)obj;
            // Compares the vertices of this node, its parent, its first child and its next
            // sibling; a missing link matches only a missing link.
            return vertex.equals(node.getVertex()) && Objects.equals(vertexOf(parent), vertexOf(node.getParent())) &&
                   Objects.equals(vertexOf(leftChild), vertexOf(node.getLeftChild())) && Objects.equals(vertexOf(rightChild), vertexOf(node.getRightChild()));
        } else {
            return false;
        }
    }
    
    public int hashCode() {
        // Adds in long and reduces modulo Integer.MAX_VALUE after each step so the cast back to
        // int keeps the value; for example 2,000,000,000 + 1,000,000,000 = 3,000,000,000, which
        // reduces to 852,516,353. A missing link adds 0.
        return (int)(((((long)vertex.hashCode() + Objects.hashCode(vertexOf(parent))) % Integer.MAX_VALUE +
                      Objects.hashCode(vertexOf(leftChild))) % Integer.MAX_VALUE + Objects.hashCode(vertexOf(rightChild))) % Integer.MAX_VALUE);
    }

    /** The vertex of a linked node, or null where there is no link. */
    private static M865Vertex vertexOf(M865TreeNode node) {
        return node == null ? null : node.getVertex();
    }
    
    public String toString() {
        return vertex.toString();
    }
    
    /**
     * Appends child after the last existing child, so children keep the order they were added in.
     */
    public void addChild(M865TreeNode child) {
        child.setParent(this);
        if (leftChild == null) {
            leftChild = child;
        } else {
            // Hands the child to the first child's sibling chain, which walks to its end;
            // addSybling then sets the parent again, to this same node.
            leftChild.addSybling(child);
        }
    }
    
    /**
     * Recurses along rightChild to the end of the chain and links the new node there, giving it
     * this node's parent. On a root, whose parent is null, the added sibling gets a null parent
     * too.
     */
    public void addSybling(M865TreeNode sybling) {
        sybling.setParent(parent);
        if (rightChild == null) {
            rightChild = sybling;
        } else {
            rightChild.addSybling(sybling);
        }
        
    }
    
    /**
     * Prints this node under prefix, then its children one level deeper by adding "|  ", then its
     * siblings at the same prefix. For example, Silas prints as "|  Silas" and his first child
     * Fenn as "|  |  Fenn".
     */
    protected void printSubTree(String prefix) {
        System.out.println(prefix + vertex);
        if (leftChild != null) {
            leftChild.printSubTree(prefix + "|  ");
        }
        if (rightChild != null) {
            rightChild.printSubTree(prefix);
        }
    }
    
    
    /**
     * Prints only this node and its descendants: the root line has no prefix and the root's own
     * siblings are not visited, which is why corin.printTree() shows just Corin's subtree.
     */
    public void printTree() {
        System.out.println(vertex);
        if (leftChild != null) {
            leftChild.printSubTree("|  ");
        }
    }


    public static void main(String args[]) {
        M865TreeNode me    = new M865TreeNode(new M865Vertex("Rowan"), null, null, null);
        M865TreeNode silas = new M865TreeNode(new M865Vertex("Silas"), null, null, null);
        M865TreeNode tobin = new M865TreeNode(new M865Vertex("Tobin"), null, null, null);
        M865TreeNode wren  = new M865TreeNode(new M865Vertex("Wren"), null, null, null);
        M865TreeNode corin = new M865TreeNode(new M865Vertex("Corin"), null, null, null);
        M865TreeNode ivo   = new M865TreeNode(new M865Vertex("Ivo"), null, null, null);
        M865TreeNode fenn  = new M865TreeNode(new M865Vertex("Fenn"), null, null, null);
        M865TreeNode lorcan = new M865TreeNode(new M865Vertex("Lorcan"), null, null, null);
        M865TreeNode tamsin = new M865TreeNode(new M865Vertex("Tamsin"), null, null, null);
        M865TreeNode brody = new M865TreeNode(new M865Vertex("Brody"), null, null, null);
        M865TreeNode ansel = new M865TreeNode(new M865Vertex("Ansel"), null, null, null);
        M865TreeNode oren  = new M865TreeNode(new M865Vertex("Oren"), null, null, null);
        M865TreeNode pell  = new M865TreeNode(new M865Vertex("Pell"), null, null, null);
        M865TreeNode marisol = new M865TreeNode(new M865Vertex("Marisol"), null, null, null);
        M865TreeNode kestrel = new M865TreeNode(new M865Vertex("Kestrel"), null, null, null);
        M865TreeNode odessa = new M865TreeNode(new M865Vertex("Odessa"), null, null, null);
        M865TreeNode liesel = new M865TreeNode(new M865Vertex("Liesel"), null, null, null);
        M865TreeNode saffi = new M865TreeNode(new M865Vertex("Saffi"), null, null, null);
        M865TreeNode thane = new M865TreeNode(new M865Vertex("Thane"), null, null, null);
        M865TreeNode posy  = new M865TreeNode(new M865Vertex("Posy Mae"), null, null, null);
        M865TreeNode briony = new M865TreeNode(new M865Vertex("Briony"), null, null, null);
        M865TreeNode juniper = new M865TreeNode(new M865Vertex("Juniper"), null, null, null);
        M865TreeNode maren = new M865TreeNode(new M865Vertex("Maren"), null, null, null);
        M865TreeNode quill = new M865TreeNode(new M865Vertex("Quill"), null, null, null);
        M865TreeNode yara  = new M865TreeNode(new M865Vertex("Yara"), null, null, null);
        
        me.addChild(silas);
        me.addChild(tobin);
        // Adding Wren as Tobin's sibling makes Wren a child of Rowan, the parent Tobin already
        // has; Corin and Ivo then go after Wren.
        tobin.addSybling(wren);
        me.addChild(corin);
        me.addChild(ivo);
        silas.addChild(fenn);
        silas.addChild(lorcan);
        // Tamsin goes after Lorcan, the last node in Fenn's chain, and takes Silas as her parent,
        // as the printout of her parent shows.
        fenn.addSybling(tamsin);
        
        tobin.addChild(brody);
        tobin.addChild(ansel);
        ansel.addChild(thane);
        
        corin.addChild(oren);
        corin.addChild(pell);
        corin.addChild(marisol);
        corin.addChild(kestrel);
        corin.addChild(odessa);
        
        pell.addChild(posy);
        pell.addChild(briony);
        
        marisol.addChild(juniper);
        
        kestrel.addChild(maren);
        
        ivo.addChild(liesel);
        ivo.addChild(saffi);
        liesel.addChild(quill);
        liesel.addChild(yara);
        
        me.printTree();
        
        // The root was built with a null parent, so this prints "null" for Rowan.
        System.out.println("parent of " + me + "\t is " + me.getParent());
        System.out.println("parent of " + silas + "\t is " + silas.getParent());
        System.out.println("parent of " + wren + "\t is " + wren.getParent());
        System.out.println("parent of " + tamsin + "\t is " + tamsin.getParent());
        System.out.println("parent of " + ivo + "\t is " + ivo.getParent());
        System.out.println("parent of " + liesel + "\t is " + liesel.getParent());
        System.out.println("parent of " + yara + "\t is " + yara.getParent());
        
        corin.printTree();
    }
}
