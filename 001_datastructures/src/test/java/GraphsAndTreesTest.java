/*
 * Runs the graph and tree programs on edge lists with one space-separated pair per line and
 * compares their printed reports. TREE has five vertices and four edges with no cycle.
 * TRIANGLE_AND_EDGE has a three-cycle plus a separate edge, so between them they exercise the tree
 * and the non-tree branches. Other tests build M865TreeNode, DWGraph and DWTree objects directly
 * to check linking, equality, and the rules that keep a tree acyclic and connected.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GraphsAndTreesTest {

    static final String TREE = "a b\nb c\nb d\nd e\n";
    static final String TRIANGLE_AND_EDGE = "a b\nb c\na c\nd e\n";

    @TempDir
    Path dir;

    /**
     * Writes to the same edges.txt in the per-test temporary folder each time, so use the returned
     * path before writing again.
     */
    String file(String text) throws Exception {
        return Files.writeString(dir.resolve("edges.txt"), text).toString();
    }

    static M865Vertex v(String name) {
        return new M865Vertex(name);
    }

    @Test
    void m865EdgePrintsItsPair() throws Exception {
        // An edge prints its two vertex names in braces, followed by the newline from main.
        assertEquals("{abc, xyz}\n", Mains.run(() -> M865Edge.main(new String[0])));
    }

    @Test
    void m865TreeNodePrintsTheFamily() throws Exception {
        String out = Mains.run(() -> M865TreeNode.main(new String[0]));
        // The family is printed depth first, with one more "|  " prefix per level; only the start,
        // one parent lookup and the end are checked.
        assertTrue(out.startsWith("Rowan\n|  Silas\n|  |  Fenn\n|  |  Lorcan\n|  |  Tamsin\n|  Tobin\n"), out);
        assertTrue(out.contains("parent of Wren\t is Rowan\n"), out);
        assertTrue(out.endsWith("Corin\n|  Oren\n|  Pell\n|  |  Posy Mae\n|  |  Briony\n|  Marisol\n"
                + "|  |  Juniper\n|  Kestrel\n|  |  Maren\n|  Odessa\n"), out);
    }

    @Test
    void addSyblingGivesTheSiblingTheSameParent() {
        // addChild hooks first under root, and each addSybling must copy root as the parent and
        // chain the new node through getRightChild, so third sits two right links from first.
        M865TreeNode root = new M865TreeNode(v("r"), null, null, null);
        M865TreeNode first = new M865TreeNode(v("f"), null, null, null);
        M865TreeNode second = new M865TreeNode(v("s"), null, null, null);
        M865TreeNode third = new M865TreeNode(v("t"), null, null, null);
        root.addChild(first);
        first.addSybling(second);
        second.addSybling(third);
        assertSame(root, third.getParent());
        assertSame(third, first.getRightChild().getRightChild());
        // A new node with the same vertex name and the same parent must equal third and hash
        // alike, while one with no parent must not; a vertex must never equal a plain String.
        M865TreeNode lastLeaf = new M865TreeNode(v("t"), root, null, null);
        assertEquals(third, lastLeaf);
        assertEquals(third.hashCode(), lastLeaf.hashCode());
        assertNotEquals(new M865TreeNode(v("t"), null, null, null), third);
        assertFalse(v("a").equals("a"));
    }

    @Test
    void m865GraphReaderReadsAFileOrStandardInput() throws Exception {
        // Vertices and edges are listed in first-seen order, and with 5 vertices and 4 edges the
        // reader remarks that this might be a tree.
        String expected = "There are 5 vertices.\nThe vertices are: \n[a, b, c, d, e]\nThere are 4 edges.\n"
                + "The edges are: \n[{a, b}, {b, c}, {b, d}, {d, e}]\nThis might be a tree.\nM865Graph (\n"
                + "   Vertex Set: [a, b, c, d, e]\n   Edge List: [{a, b}, {b, c}, {b, d}, {d, e}])\n";
        String name = file(TREE);
        assertEquals(expected, Mains.run(() -> M865GraphReader.main(new String[] {name})));
        // A file name, standard input, and CRLF endings with a blank line must all give the same
        // report, so the reader has to skip the empty line.
        assertEquals(expected, Mains.run(TREE, () -> M865GraphReader.main(new String[0])));
        String crlf = "a b\r\nb c\r\n\r\nb d\r\nd e\r\n";
        assertEquals(expected, Mains.run(crlf, () -> M865GraphReader.main(new String[0])));
    }

    @Test
    void m865GraphReaderStopsAtABadLine() throws Exception {
        // "1 2" is rejected and reading stops there, so only a and b from the first line are
        // counted and "c d" is never read.
        String out = Mains.run("a b\n1 2\nc d\n", () -> M865GraphReader.main(new String[0]));
        assertTrue(out.startsWith("Invalid edge description.\nThere are 2 vertices."), out);
    }

    @Test
    void dwGraphOnATriangleAndAnEdge() throws Exception {
        String name = file(TRIANGLE_AND_EDGE);
        String out = Mains.run(() -> DWGraph.main(new String[] {name}));
        // Expects two components (the triangle and d-e) and a cycle from the triangle; the
        // spanning tree prints as null for this disconnected graph.
        assertTrue(out.contains("nC: 2\nConnected: false\nHas cycles: true\nDegree of a is 2\n"), out);
        assertTrue(out.contains("Degree of e is 1\nNeighborhoods\na: [b, c]\nb: [a, c]\nc: [a, b]\nd: [e]\ne: [d]\n"), out);
        assertTrue(out.endsWith("Spanning tree: \nnull\n"), out);
    }

    @Test
    void dwGraphOnATreeSpansItself() throws Exception {
        String name = file(TREE);
        String out = Mains.run(() -> DWGraph.main(new String[] {name}));
        // Expects one component with no cycles, and a spanning tree with the same five vertices
        // and four edges.
        assertTrue(out.contains("nC: 1\nConnected: true\nHas cycles: false\n"), out);
        assertTrue(out.endsWith("Spanning tree: \nM865Graph (\n   Vertex Set: [a, b, c, d, e]\n"
                + "   Edge List: [{a, b}, {b, c}, {b, d}, {d, e}])\n"), out);
    }

    @Test
    void dwTreeFindsTheCertificateAndTheCenter() throws Exception {
        String name = file(TREE);
        String out = Mains.run(() -> DWTree.main(new String[] {name}));
        // Expects the tree rooted at a, then a ten-digit certificate (two digits per vertex), then
        // the tree rerooted at b as its centre.
        assertTrue(out.contains("This is a tree!\nM865Tree (\n"), out);
        assertTrue(out.contains("a\n|  b\n|  |  c\n|  |  d\n|  |  |  e\nCertificate: 0010110011\n"
                + "b\n|  a\n|  c\n|  d\n|  |  e\n"), out);
    }

    @Test
    void dwTreeRefusesAGraphWithACycle() throws Exception {
        String name = file(TRIANGLE_AND_EDGE);
        assertTrue(Mains.run(() -> DWTree.main(new String[] {name})).contains("This is NOT a tree!\n"));
        // Building a DWTree from a graph that holds a cycle must throw
        // UnsupportedOperationException.
        DWGraph cycle = new DWGraph();
        cycle.addEdge(new M865Edge(v("a"), v("b")));
        cycle.addEdge(new M865Edge(v("b"), v("c")));
        cycle.addEdge(new M865Edge(v("a"), v("c")));
        assertThrows(UnsupportedOperationException.class, () -> new DWTree(cycle));
    }

    @Test
    void m865TreeKeepsItselfATree() {
        // Starting from a lone vertex a, an edge that closes a cycle (a-c) and one that touches no
        // existing vertex (x-y) both throw. Removing the inner vertex b is refused, while removing
        // the leaf c succeeds and takes its edge, leaving one edge.
        DWTree t = new DWTree();
        t.addVertex(v("a"));
        t.addEdge(new M865Edge(v("a"), v("b")));
        t.addEdge(new M865Edge(v("b"), v("c")));
        assertThrows(UnsupportedOperationException.class, () -> t.addEdge(new M865Edge(v("a"), v("c"))));
        assertThrows(UnsupportedOperationException.class, () -> t.addEdge(new M865Edge(v("x"), v("y"))));
        assertThrows(UnsupportedOperationException.class, () -> t.removeVertex(v("b")));
        assertTrue(t.removeVertex(v("c")));
        assertEquals(1, t.getNumberOfEdges());
    }
}
